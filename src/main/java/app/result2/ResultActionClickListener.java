/*
 * One click listener class for all the result dialog's buttons. The constructor index picks which
 * callback of the ResultData runs before the owning ResultDialogFragment is dismissed. Index 0
 * runs the close action, 2 to 5 run the first listener and 6 runs the second. Index 7, 8 and any
 * other value report option 0, 1 or 2 to the OptionListener. Index 1 dismisses without invoking a
 * callback. A null callback is skipped and the dialog still closes.
 */
package app.result2;

import android.view.View;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. Values outside 0 to 8 fall into the default branch.
     */
    public final int action;
    public final ResultDialogFragment owner;
    public final ResultData resultData;

    public ResultActionClickListener(ResultData resultData, ResultDialogFragment owner, int index) {
        this.action = index;
        this.resultData = resultData;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionListener closeAction;
        ActionListener listener;
        int actionIndex = this.action;
        ResultDialogFragment fragment = this.owner;
        ResultData result = this.resultData;
        switch (actionIndex) {
                case 0: {
                    int i6 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    closeAction = result.getCloseAction();
                    if (closeAction != null) {
                        // The callback runs before dismiss, so it executes while the dialog is
                        // still showing. If it throws, dismiss is not reached.
                        closeAction.onAction();
                    }
                    fragment.dismiss();
                    break;
                }
                case 1: {
                    int i8 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    result.getAddBookingCalendarListener();
                    fragment.dismiss();
                    break;
                }
                case 2: {
                    int i10 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Cases 2 to 4 catch any Exception from the listener or from dismiss, and the
                    // click returns normally. A throw from the listener skips the dismiss that
                    // follows it.
                    try {
                        listener = result.getListener1();
                        if (listener != null) {
                            listener.onAction();
                        }
                        fragment.dismiss();
                    } catch (Exception e) {
                    }
                    break;
                }
                case 3: {
                    int i12 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    try {
                        listener = result.getListener1();
                        if (listener != null) {
                            listener.onAction();
                        }
                        fragment.dismiss();
                    } catch (Exception e) {
                    }
                    break;
                }
                case 4: {
                    int i14 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        listener = result.getListener1();
                        if (listener != null) {
                            listener.onAction();
                        }
                        fragment.dismiss();
                    } catch (Exception e) {
                    }
                    break;
                }
                case 5: {
                    int i17 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same call as cases 2 to 4 but with no try, so an exception here propagates
                    // out of onClick.
                    listener = result.getListener1();
                    if (listener != null) {
                        listener.onAction();
                    }
                    fragment.dismiss();
                    break;
                }
                case 6: {
                    int i19 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The second listener is used only by index 6.
                    ActionListener listener2 = result.getListener2();
                    if (listener2 != null) {
                        listener2.onAction();
                    }
                    fragment.dismiss();
                    break;
                }
                case 7: {
                    int i20 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OptionListener optionListener = result.getListenerOption();
                    if (optionListener != null) {
                        // Options are reported as 0 for index 7, 1 for index 8 and 2 for the
                        // default branch. For example, index 9 or -1 also yields 2.
                        optionListener.onOptionSelected(0);
                    }
                    fragment.dismiss();
                    break;
                }
                case 8: {
                    int i21 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OptionListener optionListener = result.getListenerOption();
                    if (optionListener != null) {
                        optionListener.onOptionSelected(1);
                    }
                    fragment.dismiss();
                    break;
                }
                default: {
                    int i22 = ResultDialogFragment.INITIAL_FLAGS;
                    Intrinsics.checkNotNullParameter(result, "$resultData");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OptionListener optionListener = result.getListenerOption();
                    if (optionListener != null) {
                        optionListener.onOptionSelected(2);
                    }
                    fragment.dismiss();
                    break;
                }
            }
    }
}
