/*
 * Shows a phone-number prompt with a selectable country code and passes the combined number to a
 * callback. One shared instance keeps the current code, which starts as "84", along with the code
 * and flag views from the latest show call. The country row starts CountryCodeActivity for a
 * result; the choice comes back into this dialog only through setLayoutCountryCode. Next joins the
 * code and the typed digits via Utils.toFullMobile, calls the callback, hides the keyboard and
 * dismisses. Cancel may show a toast first, then hides the keyboard and dismisses.
 */
package com.selvatix.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.CountryCodeActivity;
import com.selvatix.hotel.utils.Utils;

import java.util.regex.Pattern;

public class DialogInput {
    private static DialogInput Instance;

    /**
     * Kept across show calls because the instance is shared, so a code chosen earlier stays
     * selected in the next dialog.
     */
    private String code = "84";

    /**
     * Accepts an edit only if every inserted character is a digit or a comma. Returning "" drops
     * the whole insertion, and returning null keeps it unchanged. For example, typing "5" passes,
     * while pasting "12a" inserts nothing. Deletions have an empty source, so the loop never runs
     * and they pass.
     */
    private InputFilter getFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String allowedCharacter = "[1234567890,]*";
            for (int i = start; i < end; i++) {
                if (!Pattern.compile(allowedCharacter).matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Stored by show so that setLayoutCountryCode can update the open dialog after the country
     * picker returns. Each show call overwrites them.
     */
    private TextView tvCodeCountry;
    private ImageView imgFlagCountry;


    public static DialogInput getInstance() {
        if (Instance == null) {
            Instance = new DialogInput();
        }
        return Instance;
    }

    public void show(Context context, String message, CallbackInput callbackInput) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context,
                    R.style.dialog_full_transparent_background);
            dialog.setOwnerActivity(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.item_dialog_input);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();

                View container = dialog.findViewById(R.id.dialog_input);
                container.setOnClickListener(v -> dialog.dismiss());

                TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                tvMessage.setText(message);

                EditText edtPhone = dialog.findViewById(R.id.edtPhone);
                // setFilters replaces any filters the layout declared with this single filter.
                edtPhone.setFilters(new InputFilter[] { getFilter });

                TextView tvCance = dialog.findViewById(R.id.tvCance);
                TextView tvNext = dialog.findViewById(R.id.tvNext);
                tvCodeCountry = dialog.findViewById(R.id.tvCodeCountry);
                imgFlagCountry = dialog.findViewById(R.id.imgFlagCountry);

                RelativeLayout layoutCountryCode = dialog.findViewById(R.id.layoutContryCode);
                RelativeLayout layoutDialogInput = dialog.findViewById(R.id.dialog_input);
                // This is the same view as the container above, so this listener replaces the
                // dismiss listener and tapping the background does nothing.
                layoutDialogInput.setOnClickListener(view -> {
                    // do nothing
                });

                layoutCountryCode.setOnClickListener(view -> {
                    // The picked country arrives in the hosting activity's onActivityResult, not
                    // in this dialog.
                    Intent intent = new Intent(context, CountryCodeActivity.class);
                    ((Activity) context).startActivityForResult(intent, CountryCodeActivity.REQUEST_COUNTRY_CODE);
                });

                tvCance.setOnClickListener(v -> {
                    // The toast appears only when the dialog was opened with the
                    // overlapped-booking title string as its message.
                    if (context.getString(R.string.overlapped_booking_input_phone_title).equals(message)) {
                        Toast.makeText(context, context.getString(R.string.overlapped_booking_input_phone_false), Toast.LENGTH_LONG).show();
                    }

                    Utils.getInstance().hideKeyboard(context, edtPhone);
                    dialog.dismiss();
                });

                tvNext.setOnClickListener(view -> {
                    String phone = edtPhone.getText().toString().trim();

                    // code starts as "84", so it can be null or empty only if setLayoutCountryCode
                    // passed such a value. The phone text itself is not checked here, and an empty
                    // phone still goes to toFullMobile.
                    if (code == null || code.isEmpty()) {
                        Toast.makeText(context, context.getString(R.string.number_is_wrong_format), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    callbackInput.onInput(Utils.getInstance().toFullMobile(code, phone));
                    Utils.getInstance().hideKeyboard(context, edtPhone);
                    dialog.dismiss();
                });
            }
        }
    }

    /**
     * Writes to the views stored by the latest show, so it must run after show. For example, code
     * "1" displays "(+1)", and the next Next press uses "1".
     */
    public void setLayoutCountryCode(int drawableId, String code) {
        this.code = code;
        tvCodeCountry.setText(String.format("(+%s)", code));
        imgFlagCountry.setBackgroundResource(drawableId);
    }
}
