/*
 * Shows the outcome of a payment from three intent extras. status picks a success or failure
 * image, msg is shown as text, and orderId is kept for the back link. The back link opens the
 * order's details when stored login data yields a customer, and the order history otherwise. The
 * system back key instead restarts MainActivity in a cleared task.
 */
package com.mivonor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.google.gson.Gson;

public class SuccessFailPaymentActivity extends AppCompatActivity {
    @BindView(R.id.imgSuccessFail)
    ImageView imgSuccessFail;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvBack)
    TextView tvBack;

    String msg="";
    String status="";
    String orderId="";

    CustomerRegistration mLoginDataSet;
    Consts mConsts = new Consts();
    CustomerRegistration.Customer_data mCustomer_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_fail_payment);
        ButterKnife.bind(this);

        msg=getIntent().getStringExtra("msg");
        status=getIntent().getStringExtra("status");
        orderId=getIntent().getStringExtra("orderId");

        // The status extra must be present, because equals is called on it. Only "1" counts as
        // success; any other value shows the failure icon.
        if (status.equals("1")) {
            imgSuccessFail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_success));
        } else {
            imgSuccessFail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_payment_close));
        }
        tvStatus.setText(msg);


        // Login data is the JSON stored under Logindatastore. When nothing parses, mCustomer_data
        // stays null and the history branch runs.
        mLoginDataSet = new Gson().fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
        mCustomer_data = mLoginDataSet != null ? mLoginDataSet.getCustomer_data() : null;


        tvBack.setOnClickListener(view -> {
            if (mCustomer_data!=null) {
                startActivity(new Intent(this, OrderDetailsNewActivity.class)
                        .putExtra("customer_id", mCustomer_data.getCustomer_id())
                        .putExtra("order_id", orderId)
                        .putExtra("from","payment"));
                // Only this branch finishes the activity; the history branch leaves it on the
                // stack.
                finish();
            }else{
                startActivity(new Intent(this, OrderHistoryActivity.class));

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent myIntent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task before MainActivity starts,
        // so back cannot return to the payment screens.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(myIntent);
    }
}
