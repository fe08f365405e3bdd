/*
 * Screen for one recent call: it lazily inflates the recent layout into a PreviewBinding, reads
 * its recent id from the "recent_id" argument, and implements RecentView, whose setters fill the
 * caption, name, photo and button visibility. onCreatePresenter creates the presenter and then
 * wires seven click listeners, each holding this fragment and reading recentPresenter at click
 * time. They act on the presenter's current entry or call back into the show methods here, which
 * open bottom sheets. The binding is built once on the first getBinding, so onCreateView and every
 * setter share the same views.
 */
package app.recent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.contact.ContactDetailFragment;
import app.number.NumberDetailFragment;
import app.search.ContactSearchFragment;
import app.ui.base.BaseBottomSheet;
import app.ui.base.BaseFragment;
import app.ui.binding.PreviewBinding;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.recent.RecentPresenter;
import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class RecentFragment extends BaseFragment implements RecentView {
    public static final int fragmentMode;

    /**
     * Yields the PreviewBinding from BindingInitializer; inflation happens on the first getValue
     * and the result is reused afterwards.
     */
    public final Lazy bindingLazy;
    public final Lazy recentIdLazy;
    /**
     * Set in onCreatePresenter; the listeners read it on each click and throw
     * UninitializedPropertyAccessException while it is null.
     */
    public RecentPresenter<RecentFragment> recentPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily built root, so container is not used and repeated calls return the
        // same view instance.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "_binding.root");
        return root;
    }

    @Override
    public void onCreatePresenter() {
        // Assigned first; the getBinding() call on the next line inflates the layout if it has not
        // been built yet.
        recentPresenter = new RecentPresenter(this);

        PreviewBinding binding = this.getBinding();
        // Each button gets its own listener object holding this fragment: iconButton3 sends an
        // SMS, actionButton searches contacts, iconButton8 shows number detail, iconButton6 looks
        // up the caller's contact, iconButton5 calls, iconButton7 confirms a delete, iconButton4
        // adds a contact.
        RecentCallListener listenerOne = new RecentCallListener(this);
        binding.iconButton3.setOnClickListener(listenerOne);

        RecentContactsListener listenerTwo = new RecentContactsListener(this);
        binding.actionButton.setOnClickListener(listenerTwo);

        RecentAddContactListener listenerThree = new RecentAddContactListener(this);
        binding.iconButton8.setOnClickListener(listenerThree);

        RecentHistoryListener listenerFour = new RecentHistoryListener(this);
        binding.iconButton6.setOnClickListener(listenerFour);

        RecentShowListener listenerFive = new RecentShowListener(this);
        binding.iconButton5.setOnClickListener(listenerFive);

        RecentDeleteListener listenerSix = new RecentDeleteListener(this);
        binding.iconButton7.setOnClickListener(listenerSix);

        RecentEditListener listenerSeven = new RecentEditListener(this);
        binding.iconButton4.setOnClickListener(listenerSeven);
        return;
    }

    @Override
    public long getRecentId () {
        // Unboxes the cached Long; with no "recent_id" key the Bundle returns 0, and with no
        // arguments at all requireArguments throws IllegalStateException.
        return ((Number)this.recentIdLazy.getValue()).longValue();
    }

    @Override
    public void setHistoryVisible(final boolean visible) {
        int fragmentMode;
        IconButton button = getBinding().iconButton6;
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes iconButton6 from the layout
        // instead of leaving a gap; visible=false ends with 8.
        fragmentMode = 0;
        if (!visible) {
            fragmentMode = 8;
        }
        button.setVisibility(fragmentMode);
    }

    @Override
    public void setNameText (final String string) {
        // Writes to subtitleText and leaves its visibility unchanged, unlike setCaption.
        getBinding().subtitleText.setText((CharSequence)string);
    }

    public final PreviewBinding getBinding () {
        // The first call runs BindingInitializer, which can throw NullPointerException naming a
        // missing view; later calls return the cached binding.
        return (PreviewBinding)this.bindingLazy.getValue();
    }

    /**
     * Uses the same 0/8 visibility scheme as setHistoryVisible, applied to iconButton7, the button
     * onCreatePresenter wires to RecentDeleteListener.
     */
    @Override
    public void setDeleteVisible(final boolean visible) {
        int fragmentMode;
        // Toggles iconButton4, which onCreatePresenter wires to RecentDeleteListener.
        IconButton button = getBinding().iconButton7;
        fragmentMode = 0;
        if (!visible) {
            fragmentMode = 8;
        }
        button.setVisibility(fragmentMode);
    }

    @Override
    public void setPhoto (final Drawable drawable) {
        // Sets the drawable on avatar; a null drawable clears the image.
        getBinding().avatar.setImageDrawable(drawable);
    }

    @Override
    public void setCaption (final String string) {
        getBinding().titleText.setText((CharSequence)string);
        // Forces titleText visible on every call, so it stays shown even when a later caption is
        // an empty string.
        getBinding().titleText.setVisibility(0);
    }

    @Override
    public void showContactSearch (final String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // Opens ContactSearchFragment in a bottom sheet filtered by number, with compact,
        // searchable and hide-no-results all turned off.
        final ContactSearchFragment contactSearchFragment = new ContactSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filter", number);
        bundle.putBoolean("is_compact", false);
        bundle.putBoolean("is_searchable", false);
        bundle.putBoolean("is_hide_no_results", false);
        contactSearchFragment.setArguments(bundle);
        // Shown through the activity's support fragment manager under the tag "contact_fragment",
        // the same tag showContact uses.
        new BaseBottomSheet(contactSearchFragment).show(this.requireActivity().getSupportFragmentManager(), "contact_fragment");
    }

    @Override
    public void showContact (final long contactId) {
        // Receives ids from CallerNumberAction and puts a ContactDetailFragment, given the id
        // under "contact_id", in a bottom sheet.
        final ContactDetailFragment contactDetailFragment = new ContactDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("contact_id", contactId);
        contactDetailFragment.setArguments(bundle);
        new BaseBottomSheet(contactDetailFragment).show(this.requireActivity().getSupportFragmentManager(), "contact_fragment");
    }

    @Override
    public void showNumberDetail(final String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        final NumberDetailFragment numberDetailFragment = new NumberDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("number", number);
        numberDetailFragment.setArguments(bundle);
        // Unlike the other two show methods, this one uses the parent fragment manager and no tag.
        new BaseBottomSheet(numberDetailFragment).show(getParentFragmentManager(), null);
    }

    static {
        fragmentMode = 0;
    }

    public RecentFragment() {
        super();
        // Inflates the recent layout; a missing view fails with its resource name
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent and not attached, since onCreateView hands this root
                // back itself.
                View view = RecentFragment.this.getLayoutInflater().inflate(R.layout.recent, null, false);
                // missingId always holds the id about to be looked up, so when a lookup fails the
                // exception below names that view; if recent_button_call is absent, missingId is
                // recent_button_call when the chain falls through.
                int missingId = R.id.recent_button_add_contact;
                IconButton addContactButton = (IconButton) view.findViewById(R.id.recent_button_add_contact);
                if (addContactButton != null) {
                    missingId = R.id.recent_button_call;
                    IconButton callButton = (IconButton) view.findViewById(R.id.recent_button_call);
                    if (callButton != null) {
                        missingId = R.id.recent_button_contact;
                        IconButton contactButton = (IconButton) view.findViewById(R.id.recent_button_contact);
                        if (contactButton != null) {
                            missingId = R.id.recent_button_delete;
                            IconButton deleteButton = (IconButton) view.findViewById(R.id.recent_button_delete);
                            if (deleteButton != null) {
                                missingId = R.id.recent_button_menu;
                                IconButton menuButton = (IconButton) view.findViewById(R.id.recent_button_menu);
                                if (menuButton != null) {
                                    missingId = R.id.recent_button_show_history;
                                    AppCompatButton historyButton = (AppCompatButton) view.findViewById(R.id.recent_button_show_history);
                                    if (historyButton != null) {
                                        missingId = R.id.recent_button_sms;
                                        IconButton smsButton = (IconButton) view.findViewById(R.id.recent_button_sms);
                                        if (smsButton != null) {
                                            missingId = R.id.recent_text_caption;
                                            AppCompatTextView captionText = (AppCompatTextView) view.findViewById(R.id.recent_text_caption);
                                            if (captionText != null) {
                                                missingId = R.id.recent_text_name;
                                                AppCompatTextView nameText = (AppCompatTextView) view.findViewById(R.id.recent_text_name);
                                                if (nameText != null) {
                                                    missingId = R.id.recent_type_image;
                                                    ShapeableImageView typeImage = (ShapeableImageView) view.findViewById(R.id.recent_type_image);
                                                    if (typeImage != null) {
                                                        // All ten views were found, so the root is cast to
                                                        // ConstraintLayout and the binding is built with
                                                        // them in this argument order.
                                                        return new PreviewBinding((ConstraintLayout)view, addContactButton, callButton, contactButton, deleteButton, menuButton, historyButton, smsButton, captionText, nameText, typeImage);
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
                // Reached only when some findViewById returned null; getResourceName gives the
                // full package:type/entry name of missingId.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
            }

            BindingInitializer() {
                super(0);
            }
        }
        // Created here but not run until getBinding() first calls getValue.
        this.bindingLazy = LazyKt.lazy(new BindingInitializer());
        final class RecentIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on the first getRecentId call.
                return Long.valueOf(RecentFragment.this.requireArguments().getLong("recent_id"));
            }

            RecentIdInitializer() {
                super(0);
            }
        }
        this.recentIdLazy = LazyKt.lazy(new RecentIdInitializer());
    }
}
