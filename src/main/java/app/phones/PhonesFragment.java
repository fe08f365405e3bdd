/*
 * Fragment listing ContactItem rows for one contact, whose id it reads lazily from the
 * "contact_id" argument. It owns a PhonesPresenter, created in onCreatePresenter and handed out by
 * getPresenter, so getPresenter throws UninitializedPropertyAccessException if called before
 * onCreatePresenter has run.
 */
package app.phones;

import app.list.bundle.ContactItem;
import app.ui.list.ListFragment;

import com.prisazo.truename.caller.ui.list.ListPresenter;
import com.prisazo.truename.caller.ui.phones.PhonesPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

    /**
     * List of phone numbers for given contact
     */
public final class PhonesFragment extends ListFragment<ContactItem> implements ContactIdSource {

        /**
         * The first getValue reads the arguments, and later calls reuse the cached Long.
         */
        public final Lazy contactIdLazy;
        public PhonesPresenter<PhonesFragment> presenter;

        @Override
        public void checkItem (Object obj) {
            // The cast comes first, so a non-ContactItem throws ClassCastException and a null item
            // throws from the null check; otherwise nothing happens.
            Intrinsics.checkNotNullParameter((ContactItem)obj, "item");
        }

        public PhonesFragment () {
            super();
            // Reads the contact id from the fragment arguments on first use
            final class ContactIdInitializer extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a missing key yields 0.
                    return Long.valueOf(PhonesFragment.this.requireArguments().getLong("contact_id"));
                }

                ContactIdInitializer() {
                    super(0);
                }
            }
            contactIdLazy = LazyKt.lazy(new ContactIdInitializer());
        }

        @Override
        public ListPresenter getPresenter () {
            PhonesPresenter<PhonesFragment> presenter = this.presenter;
            if (presenter != null) {
                  return presenter;
                }
            else {
                  Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  throw null;
                }
          }

        @Override
        public void onCreatePresenter () {
            // Set before super.onCreatePresenter() so any getPresenter() call made during it finds
            // the field set instead of throwing.
            this.presenter = new PhonesPresenter(this);
            super.onCreatePresenter();
        }

        @Override
        public Long getContactId () {
            return (Long)this.contactIdLazy.getValue();
          }
    }
