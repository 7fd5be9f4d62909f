package app.pay.flow.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 支付调试页（activity_pay）七个按钮的 ViewModel
 * <p>
 * 调试页没有对应的页面打开它，按钮不做任何操作
 */
public class PayViewModel extends ViewModel {

    public void onButtonOneClick() {
    }

    public void onButtonTwoClick() {
    }

    public void onButtonThreeClick() {
    }

    public void onButtonFourClick() {
    }

    public void onButtonFiveClick() {
    }

    public void onButtonSixClick() {
    }

    public void onButtonSevenClick() {
    }
}
