/*
 * Holds the header row of DownloadTestAdapter and keeps the ThreeViewBinding whose three child
 * views serve as the assistant, the empty label and the title.
 */
package app.healthtest.adapters;

import app.binding.ThreeViewBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

public final class DownloadHeaderViewHolder extends ViewHolder {

    /**
     * Constant 0 that DataClickListener reads in its cases 4 and 5.
     */
    public static final int placeholder = 0;

    public final ThreeViewBinding binding;

    public DownloadHeaderViewHolder(ThreeViewBinding threeViewBinding) {
        super(layoutOf(threeViewBinding));
        this.binding = threeViewBinding;
    }

    /**
     * Static because it is evaluated inside the super call; for every layoutKind it returns the
     * root cast to LinearLayout.
     */
    private static LinearLayout layoutOf(ThreeViewBinding threeViewBinding) {
        switch (threeViewBinding.layoutKind) {
            case 3:
                return (LinearLayout) threeViewBinding.root;
            default:
                return (LinearLayout) threeViewBinding.root;
        }
    }
}
