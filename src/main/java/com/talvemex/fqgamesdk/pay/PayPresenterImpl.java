/*
 * Links the pay view to the check API. The constructor registers the presenter with the view, and
 * execute sends the view's uid together with a new PayCheckSubscriber.
 */
package com.talvemex.fqgamesdk.pay;

public class PayPresenterImpl implements PayContract.PayPresenter {

    /**
     * Package-visible so that PayCheckSubscriber can call back into the view.
     */
    PayContract.PayView view;
    private PayContract.PayCheckApi model;

    public PayPresenterImpl(PayContract.PayView view, PayContract.PayCheckApi model) {
        this.view = view;
        this.model = model;
        view.accept(this);
    }

    @Override
    public void execute() {
        model.payCheck(view.getUid(), new PayCheckSubscriber(this));

    }
}
