package resume;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeViewBinding;

/** Session row of the workout resume list: state icon, time, session number and date texts. */
public final class ResumeSessionHolder extends RecyclerView.ViewHolder {
    public final ThreeViewBinding binding;

    public ResumeSessionHolder(ThreeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
