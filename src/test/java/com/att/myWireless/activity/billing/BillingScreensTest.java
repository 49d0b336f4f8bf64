package com.att.myWireless.activity.billing;

import static com.att.myWireless.activity.NativeSession.await;
import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.openNext;
import static com.att.myWireless.activity.NativeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.common.CalendarActivity;
import com.att.myWireless.dialog.DialogActivity;
import com.att.myWireless.dialog.DialogActivityNR;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingScreensTest {
    private final NativeSession session = new NativeSession();

    public BillingScreensTest() throws Exception {
        session.server.addUser("alice", "secret-1", "111222333", "5551230001");
        session.server.setBill("111222333", "85.50", "0", LocalDate.now().plusDays(12), null);
        session.server.addUser("bob", "secret-2", "444555666", "5551230002");
        session.server.setBill("444555666", "120.00", "20.00", LocalDate.now().plusDays(5), "************1111");
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    private Activity openBill(String user, String password, String account) throws Exception {
        session.signIn(user, password, account);
        BillingActivity.initializeModel();
        return open(BillingActivity.class);
    }

    @Test
    public void payingByCardChecksTheCardThenLowersWhatIsDue() throws Exception {
        Activity bill = openBill("alice", "secret-1", "111222333");
        assertTrue(texts(bill).toString(), texts(bill).contains("$85.50"));
        bill.findViewById(R.id.makeapmt).performClick();
        Activity payment = openNext(bill);
        assertTrue(texts(payment).toString(), texts(payment).contains("85.50"));
        ((EditText) payment.findViewById(R.id.pmtAmt)).setText("50.00");
        payment.findViewById(R.id.newCardBtn).performClick();
        Activity card = openNext(payment);

        fillCard(card, "4111111111111112");
        card.findViewById(R.id.nextBtn).performClick();
        Intent refused = shadowOf(card).getNextStartedActivity();
        assertEquals("Valid CC Number Alert", refused.getStringExtra(DialogActivity.ARG_DESC));

        List<String> confirmed = texts(submitCard(card));
        assertTrue(confirmed.toString(), confirmed.contains("PMT000001"));
        assertEquals("35.50", session.server.dueOf("111222333"));
    }

    @Test
    public void settingUpAutoPayOnANewCardConfirmsItAndTheBillThenOffersToManageIt() throws Exception {
        Activity bill = openBill("alice", "secret-1", "111222333");
        bill.findViewById(R.id.setupAutoPayButton).performClick();
        Activity methods = openNext(bill);
        shadowOf((ListView) methods.findViewById(R.id.dialogList)).performItemClick(1);
        shadowOf(bill).receiveResult(methods.getIntent(), shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
        Activity card = openNext(bill);
        Activity confirmation = submitCard(card);
        List<String> confirmed = texts(confirmation);
        assertTrue(confirmed.toString(), confirmed.containsAll(List.of("Auto Pay Confirmation", "Credit Card", "xxxx1111")));
        confirmation.findViewById(R.id.billSummary).performClick();
        Activity summary = openNext(confirmation);
        View manage = summary.findViewById(R.id.manageAutoPayButton);
        await(() -> summary.findViewById(R.id.manageAutoPayButton) != manage);
        assertEquals(View.VISIBLE, summary.findViewById(R.id.manageAutoPayButton).getVisibility());
    }

    @Test
    public void paymentCalendarLoadsTheBillShowsItsDueDateNotesAndTurnsToTheNextMonth() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        LocalDate today = LocalDate.now();
        Activity calendar = open(CalendarActivity.class, new Intent()
                .putExtra(CalendarActivity.ARG_DATE, today.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
                .putExtra(CalendarActivity.ARG_DATE_FORMAT, "MM/dd/yyyy"));
        await(() -> texts(calendar).contains("Payment due date"));
        assertTrue(texts(calendar).toString(), texts(calendar).contains("Late fee may apply"));
        calendar.findViewById(R.id.nextmon).performClick();
        assertEquals(today.plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy")),
                ((TextView) calendar.findViewById(R.id.month)).getText().toString());
    }

    @Test
    public void paymentCalendarThatCannotLoadTheBillSaysSoAndCloses() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        session.server.stop();
        Activity calendar = open(CalendarActivity.class);
        await(calendar::isFinishing);
        assertEquals(DialogActivityNR.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentCalendarLetsADueDayNextMonthBeforeTodaysDayNumberBePicked() throws Exception {
        LocalDate today = LocalDate.now();
        session.server.setBill("111222333", "85.50", "0", today.plusMonths(1).withDayOfMonth(1), null);
        session.signIn("alice", "secret-1", "111222333");
        Activity calendar = open(CalendarActivity.class, new Intent()
                .putExtra(CalendarActivity.ARG_DATE, today.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
                .putExtra(CalendarActivity.ARG_DATE_FORMAT, "MM/dd/yyyy"));
        await(() -> texts(calendar).contains("Payment due date"));
        calendar.findViewById(R.id.nextmon).performClick();
        GridView grid = calendar.findViewById(R.id.gridview);
        int dueDay = 7;
        while (!"1".equals(grid.getAdapter().getItem(dueDay))) dueDay++;
        assertTrue(grid.getAdapter().getView(dueDay, null, grid).isEnabled());
    }

    /** Fills the card form with a valid card, reviews it and submits it; returns the confirmation. */
    private static Activity submitCard(Activity card) throws Exception {
        fillCard(card, "4111111111111111");
        card.findViewById(R.id.nextBtn).performClick();
        Activity review = openNext(card);
        review.findViewById(R.id.submitBtn).performClick();
        await(() -> shadowOf(review).peekNextStartedActivity() != null);
        return openNext(review);
    }

    private static void fillCard(Activity card, String number) {
        ((EditText) card.findViewById(R.id.cnvalue)).setText(number);
        ((EditText) card.findViewById(R.id.cvvcidvalue)).setText("123");
        ((TextView) card.findViewById(R.id.expdatevalue)).setText("12/" + (LocalDate.now().getYear() + 2));
        ((EditText) card.findViewById(R.id.bzvalue)).setText("75001");
    }

    @Test
    public void payingFromABankAccountRefusesAMismatchedAccountNumberThenPays() throws Exception {
        Activity bill = openBill("alice", "secret-1", "111222333");
        bill.findViewById(R.id.makeapmt).performClick();
        Activity payment = openNext(bill);
        ((EditText) payment.findViewById(R.id.pmtAmt)).setText("85.50");
        payment.findViewById(R.id.newBankBtn).performClick();
        Activity bank = openNext(payment);
        ((EditText) bank.findViewById(R.id.routingvalue)).setText("111000025");
        ((EditText) bank.findViewById(R.id.bankacctnovalue)).setText("000123456789");
        ((EditText) bank.findViewById(R.id.confirmacctnovalue)).setText("000123456788");
        bank.findViewById(R.id.nextBtn).performClick();
        assertEquals("Confirm Number Match Alert", shadowOf(bank).getNextStartedActivity().getStringExtra(DialogActivity.ARG_DESC));

        ((EditText) bank.findViewById(R.id.confirmacctnovalue)).setText("000123456789");
        bank.findViewById(R.id.nextBtn).performClick();
        Activity review = openNext(bank);
        assertTrue(texts(review).toString(), texts(review).containsAll(List.of("xxxx6789", "$85.50", "Checking")));
        review.findViewById(R.id.submitBtn).performClick();
        await(() -> shadowOf(review).peekNextStartedActivity() != null);
        assertTrue(texts(openNext(review)).contains("PMT000001"));
        assertEquals("0.00", session.server.dueOf("111222333"));
    }

    @Test
    public void anotherAccountShowsItsPastDueAndAutoPay() throws Exception {
        Activity bill = openBill("bob", "secret-2", "444555666");
        List<String> shown = texts(bill);
        assertTrue(shown.toString(), shown.containsAll(List.of("$20.00", "$120.00")));
        assertFalse(shown.contains("$85.50"));
        bill.findViewById(R.id.manageAutoPayButton).performClick();
        List<String> autoPay = texts(openNext(bill));
        assertTrue(autoPay.toString(), autoPay.stream().anyMatch(text -> text.endsWith("1111")));
    }
}
