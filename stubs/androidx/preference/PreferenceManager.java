package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for androidx.preference.PreferenceManager: inflates preference hierarchies from XML. */
public class PreferenceManager {

    PreferenceManager() {
    }

    /**
     * Builds the hierarchy of an XML resource: PreferenceScreen elements become screens,
     * PreferenceCategory elements groups and the rest plain preferences (children of those are
     * skipped). With rootPreferences the top-level children are added to it.
     */
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<Preference> parents = new ArrayDeque<>();
            PreferenceScreen root = rootPreferences;
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    parents.pop();
                    continue;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                Preference preference;
                // Picks the type by name suffix only; the library builds the named class, so
                // switch or custom preferences keep their own types there but become plain
                // Preference or PreferenceGroup objects here.
                if (name.endsWith("PreferenceScreen")) {
                    preference = parents.isEmpty() && root != null ? root : new PreferenceScreen(context, attrs);
                } else if (name.endsWith("PreferenceCategory")) {
                    preference = new PreferenceGroup(context, attrs);
                } else {
                    preference = new Preference(context, attrs);
                }
                if (parents.isEmpty()) {
                    root = (PreferenceScreen) preference;
                } else if (parents.peek() instanceof PreferenceGroup) {
                    ((PreferenceGroup) parents.peek()).addPreference(preference);
                }
                parents.push(preference);
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
    }
}
