package app.diary3;

import O2.v0_2;

import android.view.View;

import app.diary2.DiaryComponentHandler;

/**
 * Base for every holder DiaryAdapter returns. recycle defaults to doing nothing.
 */
public abstract class DiaryViewHolder extends v0_2 {
    public abstract void bind(DiaryComponentHandler diaryComponentHandler);

    public void recycle() {
    }

    public DiaryViewHolder(View itemView) {
        super(itemView);
    }
}
