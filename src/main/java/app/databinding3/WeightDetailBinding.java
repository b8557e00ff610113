package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the diary's weight detail block: nine text views in a frame (the weight row of
 * the diary list, which looks the views up itself).
 */
public final class WeightDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;

    public WeightDetailBinding(FrameLayout rootView, TextView text1, TextView text2, TextView text3,
            TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
            TextView text9) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** The chart's content (the card's detail row), hidden while the weight loads. */
    public View getChartContent() {
        return this.rootView.findViewById(2131362270);
    }

    // The nine texts in id order: fat, IMC and weight, each title, unit and value.
    public TextView getFatTitleText() {
        return this.text1;
    }

    public TextView getFatUnitText() {
        return this.text2;
    }

    public TextView getFatValueText() {
        return this.text3;
    }

    public TextView getImcTitleText() {
        return this.text4;
    }

    public TextView getImcUnitText() {
        return this.text5;
    }

    public TextView getImcValueText() {
        return this.text6;
    }

    public TextView getWeightTitleText() {
        return this.text7;
    }

    public TextView getWeightUnitText() {
        return this.text8;
    }

    public TextView getWeightValueText() {
        return this.text9;
    }

    /** The last weight (as getWeightValueText). */
    public TextView getTvWeight() {
        return this.text9;
    }

    /** The fat mass (as getFatValueText). */
    public TextView getTvMassFat() {
        return this.text3;
    }

    /** The muscle mass (the third value, as getImcValueText). */
    public TextView getTvMassMuscle() {
        return this.text6;
    }
}
