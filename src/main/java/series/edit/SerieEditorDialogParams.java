/*
 * Immutable holder for the editor helper, the context and the row binding. These are the same
 * three values the date and time picker listeners take, so they can travel together.
 */
package series.edit;

import app.ui.binding.AbstractEditSpinnerBinding;

import android.content.Context;

public final class SerieEditorDialogParams {
    public final AbstractEditSpinnerBinding bindingView;
    public final Context context;
    public final SerieEditorHelper editor;

    public SerieEditorDialogParams(SerieEditorHelper editor, Context context, AbstractEditSpinnerBinding bindingView) {
        super();
        this.editor = editor;
        this.context = context;
        this.bindingView = bindingView;
    }
}
