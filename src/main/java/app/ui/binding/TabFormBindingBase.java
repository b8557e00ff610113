/*
 * Base binding for the exercise header form. It keeps sixteen views under generic names, and its
 * constructor gives several of them a second name. So tabLayout and tabs, observationsInput and
 * searchInput, and the other pairs refer to the same objects. index holds the colour value the
 * subclass applies, and setIndex is how it changes so that a rebind is scheduled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TabFormBindingBase extends ViewDataBinding {

    public TabFormBindingBase(Object component, View root, TextInputEditText searchInput, Group group, ImageView leftIcon, ImageView rightIcon, FrameLayout container, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, ProgressBar progress, TabLayout tabs, TextView labelOne, TextView labelTwo, TextView labelThree, TextView valueOne, TextView valueTwo, TextView valueThree) {
        // Zero observable local fields: index is a plain int, applied only when the subclass's
        // dirty bits call for a pass.
        super(component, root, 0);
        this.searchInput = searchInput;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.progress = progress;
        this.tabs = tabs;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        // Each alias is assigned from the same parameter as its plain field, and both are final,
        // so a pair stays equal for the binding's life.
        this.tabLayout = tabs;
        this.observationsInput = searchInput;
        this.overlay = container;
        this.resultIcon = rightIcon;
        this.primaryLayout = panelOne;
        // panelOne is stored under two aliases, primaryLayout and expandedView; panelTwo likewise
        // sits under secondaryLayout and collapsedView.
        this.expandedView = panelOne;
        this.secondaryLayout = panelTwo;
        this.collapsedView = panelTwo;
        this.footerView = panelThree;
        // getRoot returns the root given to the super constructor, so this field is that same
        // view.
        this.root = getRoot();
    }

    public final TextInputEditText searchInput;

    public final Group group;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final FrameLayout container;

    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final ProgressBar progress;

    public final TabLayout tabs;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    /**
     * Read by the subclass as the colour for the progress bar, the tab indicator and the tab text.
     */
    public int index;

    public static final int DEFAULT_STATE = 0;
    /**
     * Implementations set the field, flag it dirty, notify observers and schedule a rebind.
     */
    public abstract void setIndex(int state);

    /**
     * The same views under the names the exercise header's readers use: the tabs, the
     * observations field (searchInput) with the overlay that blocks it (container), the save
     * result icon (rightIcon), the second tab's panel (panelOne), the first tab's (panelTwo), the
     * footer (panelThree) and the root view.
     */
    public final TabLayout tabLayout;
    public final TextInputEditText observationsInput;
    public final FrameLayout overlay;
    public final ImageView resultIcon;
    public final LinearLayout primaryLayout;
    public final LinearLayout expandedView;
    public final LinearLayout secondaryLayout;
    public final LinearLayout collapsedView;
    public final LinearLayout footerView;
    public final View root;
}
