/*
 * Holds REWARDS rows, whose item view is a ComposeView rather than an inflated layout. The
 * constructor sets the composition to be disposed when the view tree's lifecycle is destroyed, and
 * recycle disposes it when the holder is recycled. bind clears the handler before giving it the
 * ComposeView, the reverse of the binding-based holders.
 */
package app.diary3;

import app.diary2.DiaryComponentHandler;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;


public final class RewardsViewHolder extends DiaryViewHolder {
    public final ComposeView composeView;

    static {
        int i = ComposeView.$stable;
    }

    public RewardsViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
        ComposeView composeView2 = this.composeView;
        composeView2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.clear();
        diaryComponent.bind(this.composeView);
    }

    @Override
    public final void recycle() {
        this.composeView.disposeComposition();
    }
}
