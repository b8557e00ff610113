package widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import layoutbinding.BaseButtonBinding;

/**
 * Page transformer of the form pagers. Kind 5 (the induction form): the pager takes the height of
 * the page in view, so a short page leaves no blank space under it and a long one is not cut.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public final int kind;
    public final Object owner;

    public PageTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        BaseButtonBinding binding = ((InductionFormFragment) owner).binding;
        if (binding == null || position != 0f) {
            return;
        }
        ViewPager2 viewPager = binding.viewPager;
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        if (params != null && params.height != page.getMeasuredHeight()) {
            params.height = page.getMeasuredHeight();
            viewPager.setLayoutParams(params);
        }
    }
}
