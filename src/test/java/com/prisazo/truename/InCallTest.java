/*
 * Plays telecom's side of a call against the app's in-call service and checks CallActivity and the
 * call notification. addCall builds an android.telecom.Call by reflection, wired to a proxy
 * adapter that records each request the app sends into the telecom list, hands it to the service
 * and builds the CallActivity the app asked to start. changeState then moves that same call
 * between states. A test must call addCall before changeState, since both work on the shared call
 * and screen fields. bindService empties CallManager's call list first, so calls from an earlier
 * test do not carry over.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import android.view.View;

import app.call.CallManager;
import app.call.InCallServiceImpl;
import app.ui.binding.CallScreenBinding;

import com.android.internal.telecom.IInCallAdapter;
import com.prisazo.truename.caller.ui.call.CallActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Telecom hands the in-call service a call (Robolectric's telecom shadows play telecom); the
 * app shows it on CallActivity and in the call notification, and their controls act on it.
 */
public class InCallTest extends AppTestBase {
    /** What the app asked telecom to do, as "method(callId)". */
    final List<String> telecom = new ArrayList<>();
    /**
     * Created afresh before each test by bindService.
     */
    InCallServiceImpl service;
    /**
     * The call telecom hands over in addCall; changeState and the removal in
     * notificationHangUpEndsTheCall act on it.
     */
    Call call;
    /**
     * The CallActivity built from the intent the app started in addCall.
     */
    CallActivity screen;

    @Before
    public void bindService() throws Exception {
        // settle() lets the app's start-up requests finish before the service is created.
        settle();
        // CallManager.instance outlives a single test, so its call list is emptied here or calls
        // added by an earlier test would still be listed.
        CallManager.instance.getValue().calls.calls.clear();
        service = Robolectric.buildService(InCallServiceImpl.class).create().get();
    }

    /** Telecom adds a call in the given state; the screen the app starts for it is shown. */
    CallScreenBinding addCall(int state) {
        // The proxy answers every IInCallAdapter method with null and records its name with its
        // first argument, the call id, as in answerCall(TC@1); methods with no arguments are
        // recorded with empty parentheses.
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    telecom.add(method.getName() + "(" + (args == null ? "" : args[0]) + ")");
                    return null;
                });
        // The call has no Phone, the id TC@1 and the recording adapter, so every request the
        // screen or notification makes shows up in the telecom list.
        call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Phone.class, null),
                ClassParameter.from(String.class, "TC@1"), ClassParameter.from(InCallAdapter.class, new InCallAdapter(adapter)),
                ClassParameter.from(int.class, state), ClassParameter.from(String.class, "com.android.server.telecom"),
                ClassParameter.from(int.class, 35));
        // The details carry the state and the caller's number, which the screen must show as
        // +15551234567.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(state)
                .setHandle(Uri.parse("tel:+15551234567")).build());
        // The call is registered with the service shadow before onCallAdded runs, so the service's
        // call list already holds it when the app reacts.
        shadowOf(service).addCall(call);
        service.onCallAdded(call);
        // Idling the main looper runs what onCallAdded posted, including the start of CallActivity
        // read just below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStarted();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the exact intent the app sent, so whatever that intent carries
        // reaches it.
        screen = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        return screen.get_binding();
    }

    /** Telecom moves the call to a new state and tells the call's callbacks. */
    void changeState(int state) {
        ShadowCall shadow = shadowOf(call);
        shadow.setState(state);
        // newBuilder copies the current details, so the number is kept while the state and connect
        // time change.
        shadow.setDetails(CallDetailsBuilder.newBuilder(call.getDetails()).setState(state)
                .setConnectTimeMillis(System.currentTimeMillis()).build());
        // triggerStateChanged calls the callbacks the app registered on the call, and idling the
        // looper then runs the updates they posted.
        shadow.triggerStateChanged(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Notification callNotification() {
        // The call notification is looked up by id 1; the result is null when nothing is posted
        // under that id, which the hang-up test relies on.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification(1);
    }

    static List<String> actions(Notification notification) {
        List<String> titles = new ArrayList<>();
        // A notification without actions gives an empty list instead of failing.
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void ringingCallShowsScreenAndNotificationAndAnswers() {
        CallScreenBinding view = addCall(Call.STATE_RINGING);
        AppLauncher.print(screen);
        assertNull("no ad over the call screen", ShadowDialog.getLatestDialog());
        // A ringing call puts the motion layout in the incoming-call set, and the in-call action
        // panel stays hidden.
        assertEquals(R.id.constraint_set_incoming_call, view.motionLayout.getCurrentState());
        assertEquals(View.INVISIBLE, view.callActions.getVisibility());
        assertEquals("+15551234567", view.numberText.getText().toString());
        assertEquals("Incoming call", view.callStateText.getText().toString());
        Notification notification = callNotification();
        assertEquals("call_notification_channel", notification.getChannelId());
        assertTrue(actions(notification).containsAll(List.of("Answer", "Hang up")));

        // Here iconButton is the answer control: its click must send exactly one answerCall for
        // TC@1 and nothing else.
        view.iconButton.performClick();
        assertEquals(List.of("answerCall(TC@1)"), telecom);

        // changeState plays telecom confirming the answer, and only then is the active layout
        // checked.
        changeState(Call.STATE_ACTIVE);
        AppLauncher.print(screen);
        assertEquals("Active", view.callStateText.getText().toString());
        assertEquals(R.id.constraint_set_active_call, view.motionLayout.getCurrentState());
        assertEquals(R.id.constraint_set_single_call, view.callActions.getCurrentState());
        assertEquals(View.VISIBLE, view.callActions.getVisibility());
        // Once the call is active, Answer is gone and the notification offers Hang up, then
        // Speaker on, in that order.
        assertEquals(List.of("Hang up", "Speaker on"), actions(callNotification()));
    }

    /** Hang-up from the notification reaches telecom; an ended call drops hang-up, then the screen and notification go. */
    @Test
    public void notificationHangUpEndsTheCall() throws Exception {
        CallScreenBinding view = addCall(Call.STATE_ACTIVE);
        // On an active call actions[0] is Hang up; sending its PendingIntent and idling the looper
        // delivers it to the app.
        callNotification().actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disconnectCall(TC@1)"), telecom);

        // After the disconnect only Speaker on remains, the screen reads Call ended and is
        // finishing.
        changeState(Call.STATE_DISCONNECTED);
        assertEquals(List.of("Speaker on"), actions(callNotification()));
        assertEquals("Call ended", view.callStateText.getText().toString());
        assertTrue(screen.isFinishing());

        // The notification is still there after the disconnect and goes only once the call is
        // removed from the service.
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        assertNull(callNotification());
    }

    /** A call without the hold, swap or merge capability: the screen reports each refusal. */
    @Test
    public void missingCapabilitiesAreReported() {
        // addCall sets no capabilities in the call details, so hold, swap and merge are all
        // refused.
        CallScreenBinding view = addCall(Call.STATE_ACTIVE);
        view.callActions.binding.iconButton1.performClick();
        assertEquals("This call cannot be put on hold", ShadowToast.getTextOfLatestToast());
        view.callActions.binding.iconButton6.performClick();
        assertEquals("These calls cannot be swapped", ShadowToast.getTextOfLatestToast());
        view.callActions.binding.iconButton7.performClick();
        assertEquals("These calls cannot be merged", ShadowToast.getTextOfLatestToast());
        // Each refusal only shows a toast, so no request reaches telecom and the recorded list
        // stays empty.
        assertEquals(List.of(), telecom);
    }
}
