package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the diary's training detail card: an image, a progress bar and four text views
 * beside a guideline (the training and diet rows of the diary list).
 */
public final class TrainingDetailBinding implements ViewBinding {
    public final CardView rootView;
    public final Guideline guideline;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public TrainingDetailBinding(CardView rootView, Guideline guideline, AppCompatImageView imageView,
            ProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** The header's action text (the first of the four texts, by id order). */
    public TextView getActionText() {
        return this.firstText;
    }

    /** The header's subtitle (the second text). */
    public TextView getSubtitleText() {
        return this.secondText;
    }

    /** The header's title (the third text). */
    public TextView getTitleText() {
        return this.thirdText;
    }

    public static TrainingDetailBinding bind(View rootView) {
        int id = 2131362595;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = 2131362747;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = 2131363129;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = 2131363537;
                    TextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = 2131363540;
                        TextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = 2131363542;
                            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                id = 2131363543;
                                TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                if (fourthText != null) {
                                    return new TrainingDetailBinding((CardView) rootView, guideline, imageView,
                                            progressBar, firstText, secondText, thirdText, fourthText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** A diary info block's title (as getTitleText). */
    public TextView getTvTitle() {
        return this.thirdText;
    }

    /** A diary info block's subtitle (as getSubtitleText). */
    public TextView getTvSubtitle() {
        return this.secondText;
    }

    /** A diary info block's description (the first text). */
    public TextView getTvDescription() {
        return this.firstText;
    }

    /** A diary info block's score (the fourth text). */
    public TextView getTvScore() {
        return this.fourthText;
    }

    /** A diary info block's progress bar. */
    public ProgressBar getPbProgress() {
        return this.progressBar;
    }

    /** A diary info block's score bar (the same progress bar). */
    public ProgressBar getPbScore() {
        return this.progressBar;
    }

    /** A diary info block's image. */
    public AppCompatImageView getIvDiaryItemInfoScorePercentage() {
        return this.imageView;
    }
}
