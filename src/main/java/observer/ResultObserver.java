package observer;

import androidx.lifecycle.Observer;

import app.weight.WeighingViewModel;

/**
 * An observer that hands what it observes on to the object it was made for, by kind. Kind 1 is the
 * weighing view model's detail channel (WeighingViewModel.detailChannel): a weighing event (a Pair of
 * the app.actions2.ActionType and its data, as WeighingCallback posts them) goes to the weighing
 * screen through the view model's resultLiveData.
 */
public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 1) {
            ((WeighingViewModel) this.target).resultLiveData.postValue(value);
        }
    }
}
