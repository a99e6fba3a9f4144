package com.talvemex.fqgamesdk.pay;

public class PayPresenterImpl implements PayContract.PayPresenter {

    PayContract.PayView view;
    private PayContract.PayCheckApi model;

    public PayPresenterImpl(PayContract.PayView paramVPayView, PayContract.PayCheckApi paramPayCheckApi) {
        view = paramVPayView;
        model = paramPayCheckApi;
        // Registers itself on the view while being constructed.
        paramVPayView.accept(this);
    }

    @Override
    public void execute() {
        // The uid is empty if the view has no paymentInfo.
        model.payCheck2(view.getUid(), new PayCheckSubscriber(this));

    }
}
