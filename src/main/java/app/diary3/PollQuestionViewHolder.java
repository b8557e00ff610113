/*
 * Holds a question row's binding plus an int the adapter applies as the checked colour of each
 * answer radio panel in the row.
 */
package app.diary3;

import app.databinding3.TextFieldRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PollQuestionViewHolder extends RecyclerView.ViewHolder {
    public final TextFieldRowBinding binding;
    public final int layoutType;

    public PollQuestionViewHolder(TextFieldRowBinding binding, int layoutType) {
        super(binding.constraintRoot());
        this.binding = binding;
        this.layoutType = layoutType;
    }
}
