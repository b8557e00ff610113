/*
 * Wraps the inflated fragment_main_timetable_blank layout: inflate builds the view, attaches it to
 * the parent only when asked, and returns a binding whose getRoot hands back that same view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.proyecto.valssport.tg.R;

/** View binding of layout fragment_main_timetable_blank: the empty start of the timetable graph. */
public final class FragmentMainTimetableBlankBinding implements ViewBinding {
    private final View rootView;

    private FragmentMainTimetableBlankBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMainTimetableBlankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_timetable_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMainTimetableBlankBinding(root);
    }
}
