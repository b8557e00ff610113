/*
 * Provides a no-op a_2 whose toString reads "EmptyAction" when kind is 29. It also groups static
 * helpers that build action maps keyed by SeriesType, where each Boolean marks whether that action
 * is enabled. The LinkedHashMap builders add entries in a fixed order, so iteration order follows
 * the sequence of put calls. Flags decide which actions are included at all, while enabled sets
 * their value. fromStatusCode looks a code up in x_2.N and falls back to a new x_2 labelled
 * "Unknown Status Code".
 */
package app.training.actions;

import Fg.a_2;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import lg.x_2;

import workout.events.SeriesType;
import kotlin.collections.MapsKt;

public final class EmptyActionRunnable implements a_2 {
    // selects the toString variant; 29 is the empty action
    public final int kind;

    public EmptyActionRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * An unknown code, for example one with no entry in x_2.N, still yields a non-null x_2 that
     * carries the code and the fallback label.
     */
    public static x_2 fromStatusCode(int statusCode) {
        x_2 known = (x_2)x_2.N.get(statusCode);
        return (x_2)(known != null ? known : new x_2(statusCode, "Unknown Status Code"));
    }

    /**
     * mapOf with several pairs keeps insertion order, so EDIT comes before DELETE and both share
     * the same flag.
     */
    public static Map editAndDeleteActions(boolean enabled) {
        Pair[] pairs = new Pair[2];
        SeriesType action = SeriesType.EDIT;
        Boolean value = enabled;
        pairs[0] = new Pair(action, value);
        action = SeriesType.DELETE;
        value = enabled;
        pairs[1] = new Pair(action, value);
        return MapsKt.mapOf(pairs);
    }

    /**
     * SHOW_DETAILS, REPLACE and DELETE are always true, and only the clone entry follows canClone.
     */
    public static LinkedHashMap loadedExerciseActions(boolean canClone) {
        LinkedHashMap actions = new LinkedHashMap();
        SeriesType action = SeriesType.SHOW_DETAILS;
        Boolean alwaysEnabled = true;
        actions.put(action, alwaysEnabled);
        actions.put(SeriesType.CLONE_LOAD_OTHER_EXERCISE, canClone);
        actions.put(SeriesType.REPLACE, alwaysEnabled);
        actions.put(SeriesType.DELETE, alwaysEnabled);
        return actions;
    }

    /**
     * SHOW_DETAILS is always true. Clone, replace and delete appear only when editable. For
     * example, (true, false, false) gives {SHOW_DETAILS=true, VALIDATE=true, CANCEL=true}.
     */
    public static LinkedHashMap validationActions(boolean enabled, boolean canClone, boolean editable){
        LinkedHashMap actions = new LinkedHashMap();
        actions.put(SeriesType.SHOW_DETAILS, true);

        if (editable) {
            actions.put(SeriesType.CLONE_LOAD_OTHER_EXERCISE, canClone);
        }

        actions.put(SeriesType.VALIDATE, enabled);
        actions.put(SeriesType.CANCEL, enabled);

        if (editable) {
            actions.put(SeriesType.REPLACE, enabled);
            actions.put(SeriesType.DELETE, enabled);
        }

        return actions;
    }

    /**
     * The separate checks keep the order EDIT, ADD_EXERCISE, REORDER, VALIDATE, CANCEL, UNDO,
     * DELETE. With editMode false, only VALIDATE and CANCEL remain.
     */
    public static LinkedHashMap editModeActions(boolean enabled, boolean editMode){
        LinkedHashMap editActions = new LinkedHashMap();

        if (editMode) {
            editActions.put(SeriesType.EDIT, enabled);
        }

        if (editMode) {
            editActions.put(SeriesType.ADD_EXERCISE, enabled);
        }

        if (editMode) {
            editActions.put(SeriesType.REORDER, enabled);
        }

        editActions.put(SeriesType.VALIDATE, enabled);
        editActions.put(SeriesType.CANCEL, enabled);

        if (editMode) {
            editActions.put(SeriesType.UNDO, enabled);
        }

        if (editMode) {
            editActions.put(SeriesType.DELETE, enabled);
        }

        return editActions;
    }

    /**
     * Every entry carries enabled, and the other flags only choose which entries exist.
     * DELETE_MULTIPLE needs both multipleSelected and multipleLoads. For example, (true, false,
     * true, false, false) gives {VALIDATE_MULTIPLE=true, CANCEL_MULTIPLE=true}.
     */
    public static LinkedHashMap multiSelectActions(boolean enabled, boolean isProgressEditable,
            boolean multipleSelected, boolean showAddToBlockExercise, boolean multipleLoads) {
        LinkedHashMap actions = new LinkedHashMap();

        if (multipleLoads) {
            actions.put(SeriesType.ADD_EXERCISE, enabled);
            actions.put(SeriesType.CREATE_BLOCK, enabled);

            if (multipleSelected) {
                actions.put(SeriesType.CREATE_SUPER_SERIES, enabled);
            }

            if (showAddToBlockExercise) {
                // REORDER depends on showAddToBlockExercise here, not on a flag of its own.
                actions.put(SeriesType.REORDER, enabled);
            }
        }

        if (multipleSelected) {
            actions.put(SeriesType.VALIDATE_MULTIPLE, enabled);
            actions.put(SeriesType.CANCEL_MULTIPLE, enabled);

            if (multipleLoads) {
                actions.put(SeriesType.DELETE_MULTIPLE, enabled);
            }
        }

        if (isProgressEditable) {
            actions.put(SeriesType.SAVE_TRAINING, enabled);
        }

        return actions;
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Only kind 29 gets a readable name, and every other kind falls back to Object's
        // class-and-hash form.
        switch(this.kind) {
            case 29:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
