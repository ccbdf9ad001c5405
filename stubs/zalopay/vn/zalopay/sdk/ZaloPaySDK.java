// Stand-in for the ZaloPay SDK, which no registry serves. There is no ZaloPay app to pay in, so an
// order is answered as if the app is not installed, unless a test has set another answer.
package vn.zalopay.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import vn.zalopay.sdk.listeners.PayOrderListener;

public class ZaloPaySDK {

    /** How a pay-order call is answered. */
    public interface PayOrderAnswer {
        void answer(String token, PayOrderListener listener);
    }

    private static final PayOrderAnswer APP_NOT_INSTALLED =
            (token, listener) -> listener.onPaymentError(ZaloPayError.PAYMENT_APP_NOT_FOUND, token, null);

    private static final ZaloPaySDK INSTANCE = new ZaloPaySDK();

    private PayOrderAnswer payOrderAnswer = APP_NOT_INSTALLED;

    public static void init(int appId, Environment environment) {
        // Nothing to register with: there is no ZaloPay service here.
    }

    public static ZaloPaySDK getInstance() {
        return INSTANCE;
    }

    /** For tests: answer pay-order calls this way from now on (null: the app is not installed again). */
    public void setPayOrderAnswer(PayOrderAnswer answer) {
        payOrderAnswer = answer == null ? APP_NOT_INSTALLED : answer;
    }

    /** The answer comes later on the main thread, as it would on returning from the payment app. */
    public void payOrder(Activity activity, String token, String uriScheme, PayOrderListener listener) {
        PayOrderAnswer answer = payOrderAnswer;
        new Handler(Looper.getMainLooper()).post(() -> answer.answer(token, listener));
    }

    /** Opens the ZaloPay app's store page. */
    public void navigateToZaloPayOnStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=vn.com.vng.zalopay"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
