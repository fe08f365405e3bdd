/*
 * Builds a dialpad screen from the dialpad layout and wires it to the app's dialer. onCreateView
 * inflates the layout and gathers its views into a DialpadBinding. showContent then reads the
 * arguments Bundle, attaches click handlers to the twelve keys and three buttons, and fills the
 * number field. Because showContent reads binding, it only works after onCreateView has run. The
 * starting number comes from ARG_NUMBER, or else is taken once from the activity's StateViewModel
 * and cleared there.
 */
package app.ui.dialpad;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.binding.DialpadBinding;
import app.viewmodel.StateViewModel;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.widgets.DialpadEditText;
import com.prisazo.truename.caller.ui.widgets.DialpadKey;
import com.prisazo.truename.caller.ui.widgets.IconButton;

import kotlin.jvm.functions.Function2;

/**
 * The dialpad: twelve keys typing into the number field, and buttons that call the number, delete
 * its last character and add it as a contact. As a keypad in a call (isDialpad false) the buttons
 * are hidden and each key also goes to onKeyDownListener with its key code and key event.
 */
public class DialpadFragment extends BaseFragment {
    /**
     * Single shared factory; both the static newInstance and the default-argument helper create
     * fragments through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * These argument keys are read back in showContent: a missing ARG_IS_DIALPAD counts as true,
     * and a missing or null ARG_NUMBER sends it to the StateViewModel.
     */
    public static final String ARG_IS_DIALPAD = "is_dialpad";
    public static final String ARG_NUMBER = "number";

    /**
     * Gets (key code, KeyEvent) for each key pressed in keypad mode.
     */
    @SuppressWarnings("rawtypes")
    public Function2 onKeyDownListener;
    /**
     * Set in onCreateView and null before that, so any method that reads it earlier fails.
     */
    private DialpadBinding binding;

    /**
     * Keypad with no preset number: ARG_NUMBER is stored as null, which makes showContent fall
     * back to the StateViewModel.
     */
    public static DialpadFragment newInstance(boolean isDialpad) {
        return Companion.newInstance(isDialpad, null);
    }

    public DialpadBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialpad, container, false);
        // Each view is cast to its widget type here, so a layout id bound to another view type
        // fails with ClassCastException at this point; the key views are passed row by row, from 1
        // to 9, then star, 0 and hash.
        binding = new DialpadBinding((ConstraintLayout) view, (IconButton) view.findViewById(R.id.dialpad_button_call),
                (IconButton) view.findViewById(R.id.dialpad_button_delete), (IconButton) view.findViewById(R.id.dialpad_button_add_contact),
                (DialpadEditText) view.findViewById(R.id.dialpad_number_input), (TableLayout) view.findViewById(R.id.dialpad_keys),
                (FragmentContainerView) view.findViewById(R.id.dialpad_fragment_container), (ScrollView) view.findViewById(R.id.dialpad_scroll_view),
                view.findViewById(R.id.dialpad_key_1), view.findViewById(R.id.dialpad_key_2), view.findViewById(R.id.dialpad_key_3),
                view.findViewById(R.id.dialpad_key_4), view.findViewById(R.id.dialpad_key_5), view.findViewById(R.id.dialpad_key_6),
                view.findViewById(R.id.dialpad_key_7), view.findViewById(R.id.dialpad_key_8), view.findViewById(R.id.dialpad_key_9),
                view.findViewById(R.id.dialpad_key_star), view.findViewById(R.id.dialpad_key_0), view.findViewById(R.id.dialpad_key_hash));
        return binding.root;
    }

    /**
     * Joins the keys and buttons, then shows the number given as argument or, failing that, the
     * one waiting in the main screen's StateViewModel.
     */
    @Override
    public void showContent() {
        // Defaults to true, so a fragment created without arguments acts as the full dialpad with
        // its buttons visible.
        boolean isDialpad = getArgumentsOrEmpty().getBoolean(ARG_IS_DIALPAD, true);
        for (DialpadKey key : new DialpadKey[]{binding.dialpadKey1, binding.dialpadKey2, binding.dialpadKey3, binding.dialpadKey4,
                binding.dialpadKey5, binding.dialpadKey6, binding.dialpadKey7, binding.dialpadKey8, binding.dialpadKey9,
                binding.dialpadKey10, binding.dialpadKey11, binding.dialpadKey12}) {
            // Each lambda captures its own key and the mode, so one method serves all twelve keys.
            key.setOnClickListener(v -> onKey(key, isDialpad));
        }
        binding.iconButton1.setOnClickListener(v -> {
            // The field is read at click time, so typing and deletions made after showContent are
            // included.
            String number = binding.numberInput.getText().toString();
            if (!number.isEmpty()) {
                getAppComponent().getDialer().call(number);
            }
        });
        binding.iconButton2.setOnClickListener(v -> binding.numberInput.deleteLast());
        // Unlike the call button, add-contact passes the text on even when it is empty.
        binding.iconButton3.setOnClickListener(v -> getAppComponent().getDialer().addContact(binding.numberInput.getText().toString()));
        // GONE removes the buttons from the layout as well as hiding them; their listeners stay
        // attached.
        if (!isDialpad) {
            binding.iconButton1.setVisibility(View.GONE);
            binding.iconButton2.setVisibility(View.GONE);
            binding.iconButton3.setVisibility(View.GONE);
        }
        String number = getArgumentsOrEmpty().getString(ARG_NUMBER);
        if (number == null) {
            // liveData is a Lazy, so the first getValue() yields the MutableLiveData and the next
            // one yields the number; the ViewModel is scoped to the parent activity, so the number
            // set there reaches this fragment.
            MutableLiveData<String> liveData = new ViewModelProvider(getParentActivity()).get(StateViewModel.class).liveData.getValue();
            number = liveData.getValue();
            // Consumed once: after clearing, a later showContent, or another dialpad in the same
            // activity, does not show the same number again.
            liveData.setValue(null);
        }
        // A null number leaves the field's current text in place.
        if (number != null) {
            binding.numberInput.setText(number);
        }
    }

    @SuppressWarnings("unchecked")
    private void onKey(DialpadKey key, boolean isDialpad) {
        // The digit goes into the field in both modes. In keypad mode it is also forwarded; for
        // example, key 5 appends "5" and sends its key code with an ACTION_DOWN event.
        binding.numberInput.append(String.valueOf(key.getDigit()));
        // The listener is optional; without one, keypad keys only type into the field.
        if (!isDialpad && onKeyDownListener != null) {
            onKeyDownListener.invoke(key.getKeyCode(), new KeyEvent(KeyEvent.ACTION_DOWN, key.getKeyCode()));
        }
    }

    /**
     * Makes dialpads; newInstance$default is the form with the number left out (mask bit 2).
     */
    public static final class Companion {

        /**
         * Packs both values into the arguments Bundle; a null number is stored as null and later
         * treated as absent.
         */
        public DialpadFragment newInstance(boolean isDialpad, String number) {
            DialpadFragment fragment = new DialpadFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARG_IS_DIALPAD, isDialpad);
            bundle.putString(ARG_NUMBER, number);
            fragment.setArguments(bundle);
            return fragment;
        }

        public static DialpadFragment newInstance$default(Companion companion, boolean isDialpad, String number, int mask) {
            if ((mask & 2) != 0) {
                number = null;
            }
            return companion.newInstance(isDialpad, number);
        }
    }
}
