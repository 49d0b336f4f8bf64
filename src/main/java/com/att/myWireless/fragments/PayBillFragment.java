package com.att.myWireless.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.services.MakePaymentJobService;
import com.att.myWireless.services.MakePaymentListener;
import com.att.myWireless.services.MakePaymentResultReceiver;

import java.util.UUID;

/**
 * Pays a bill in two steps. Its arguments are the payment's extras for MakePaymentJobService
 * ("paymentAccountNumber", "paymentAccountType", "paymentAmount" proposed, "paymentProfileId",
 * "paymentTCKey", "paymentTCId"). Step one shows the account and takes the amount; step two
 * (on the back stack as "payBillFragStepTwoShowTransaction") shows what will be paid and submits
 * it. The result goes to the screen when it listens for payments, which hands it back here, and
 * shows the confirmation number or the error code.
 */
public class PayBillFragment extends FragmentFactory {

	private View stepOne;
	private View stepTwo;
	private EditText amount;
	private TextView review;
	private TextView result;
	private boolean submitting;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pay_bill, container, false);
		stepOne = view.findViewById(R.id.pay_bill_step_one);
		stepTwo = view.findViewById(R.id.pay_bill_step_two);
		amount = view.findViewById(R.id.pay_bill_amount);
		review = view.findViewById(R.id.pay_bill_review);
		result = view.findViewById(R.id.pay_bill_result);
		((TextView) view.findViewById(R.id.pay_bill_account)).setText(getString(R.string.pay_bill_account, argument("paymentAccountNumber")));
		amount.setText(argument("paymentAmount"));
		view.findViewById(R.id.pay_bill_continue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStepTwo();
			}
		});
		view.findViewById(R.id.pay_bill_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		return view;
	}

	private String argument(String key) {
		return getArguments() == null ? null : getArguments().getString(key);
	}

	private void showStepTwo() {
		review.setText(getString(R.string.pay_bill_review, amount.getText().toString(), argument("paymentAccountNumber")));
		result.setText("");
		stepOne.setVisibility(View.GONE);
		stepTwo.setVisibility(View.VISIBLE);
		getParentFragmentManager().beginTransaction().addToBackStack("payBillFragStepTwoShowTransaction").commit();
	}

	private void submit() {
		if (submitting) {
			return;
		}
		submitting = true;
		MakePaymentResultReceiver receiver = new MakePaymentResultReceiver(new Handler(Looper.getMainLooper()));
		if (getActivity() instanceof MakePaymentListener) {
			receiver.setCallback((MakePaymentListener) getActivity());
		}
		Intent intent = new Intent();
		if (getArguments() != null) {
			intent.putExtras(getArguments());
		}
		intent.putExtra("paymentAmount", amount.getText().toString());
		intent.putExtra("paymentRequestId", UUID.randomUUID().toString());
		intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
		MakePaymentJobService.enqueue(requireContext(), intent);
	}

	@Override
	public void handlePayBillResult(int resultCode, Bundle resultData) {
		submitting = false;
		if (result == null) {
			return;
		}
		result.setText(resultCode == 0
				? getString(R.string.pay_bill_confirmed, resultData.getString("paymentConfirmationNumber"))
				: getString(R.string.pay_bill_failed, resultData.getString("paymentErrorCode")));
	}

	@Override
	public void returnToStepOne() {
		if (stepOne != null) {
			stepTwo.setVisibility(View.GONE);
			stepOne.setVisibility(View.VISIBLE);
		}
	}
}
