/*
 * Base holder for DiaryAdapter rows: subclasses implement bind to give a DiaryComponentHandler
 * their views, and recycle is an empty hook run on recycling.
 */
package app.diary3;


import android.view.View;

import app.diary2.DiaryComponentHandler;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DiaryViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(DiaryComponentHandler diaryComponentHandler);

    public void recycle() {
    }

    public DiaryViewHolder(View itemView) {
        super(itemView);
    }
}
