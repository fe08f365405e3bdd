package app.phones;

import app.list.bundle.ContactItem;
import app.ui.list.ListFragment;

import com.prisazo.truename.caller.ui.list.ListPresenter;
import com.prisazo.truename.caller.ui.phones.PhonesPresenter;

import k.p.c.k_2;
import k.p.c.l_2;

    /**
     * List of phone numbers for given contact
     */
public final class PhonesFragment extends ListFragment<ContactItem> implements ContactIdSource {

        /**
         * Holds the contact id initializer; read only through getContactId.
         */
        public final k.c contactIdLazy;
        public PhonesPresenter<PhonesFragment> presenter;

        @Override
        public void checkItem (Object obj) {
            k_2.e((ContactItem)obj, "item");
        }

        public PhonesFragment () {
            super();
            // Reads the contact id from the fragment arguments on first use
            final class ContactIdInitializer extends l_2 implements k.p.b.a {
                @Override
                public Object invoke() {
                    return Long.valueOf(PhonesFragment.this.Y1().getLong("contact_id"));
                }

                ContactIdInitializer() {
                    super(0);
                }
            }
            contactIdLazy = j.b.p.a.y((k.p.b.a)(new ContactIdInitializer()));
        }

        @Override
        public ListPresenter getPresenter () {
            // Copied to a local so the null check and the return see the same value.
            PhonesPresenter<PhonesFragment> presenter = this.presenter;
            if (presenter != null) {
                  return presenter;
                }
            else {
                  // Reached when called before onCreatePresenter; throw null then raises
                  // NullPointerException if this call returns.
                  k_2.l("presenter");
                  throw null;
                }
          }

        @Override
        public void onCreatePresenter () {
            // Assigned before super.onCreatePresenter, so the presenter is already set during that
            // call.
            this.presenter = new PhonesPresenter(this);
            super.onCreatePresenter();
        }

        @Override
        public Long getContactId () {
            // Cast back from Object; the initializer always boxes with Long.valueOf, so it never
            // yields null.
            return (Long)this.contactIdLazy.getValue();
          }
    }
