/*
 * Number-lookup screen: the user types or picks a phone number, and a POST to AppConfig.url
 * returns a caller name, which is stored in CallerInfo before SearchActivity opens. onCreate
 * builds the Volley queue and, if ads are enabled, starts loading an interstitial through
 * SearchAdLoader. onViewCreated binds the views, starts ContactsLoader to fill the suggestions and
 * wires both search triggers. A successful lookup either opens SearchActivity at once or shows the
 * held ad first and lets SearchAdCallback open it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.theme.preview.DefaultDialerRequester;
import app.update.AppConfig;
import app.update.DefaultDialerDialog;
import app.update.model.CallerInfo;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.prisazo.truename.Constant;
import com.prisazo.truename.activity.SearchActivity;
import com.hbb20.CountryCodePicker;
import com.yandex.metrica.YandexMetrica;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class SearchFragment extends Fragment
{

    /**
     * Second field of the last lookup response; CallerInfo.name is copied from it.
     */
    public String contactName = "";
    /**
     * Created once in onCreate; every lookup is queued on it.
     */
    public RequestQueue requestQueue;

    public SearchFragment() {}

    /**
     * Static, so one slot is shared by every SearchFragment instance and by SearchAdLoader,
     * SearchAdCallback and SearchAdShowTask; null means no ad is ready.
     */
    public static AdManagerInterstitialAd interstitialAd;

    /**
     * Built in onViewCreated and shown for the length of each lookup.
     */
    public ProgressDialog progressDialog;
    public CountryCodePicker countryCodePicker;
    public AutoCompleteTextView searchBox;
    public ImageView searchButton;
    /**
     * Created in onViewCreated before ContactsLoader starts; that task then adds to it from a
     * background thread.
     */
    public List<String> contactNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.prisazo.truename.R.layout.layout_search, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestQueue = Volley.newRequestQueue(requireContext());

        // An ad is requested only once per fragment creation; after it is used or fails, lookups
        // go straight to SearchActivity.
        boolean adEnabled = AppConfig.isAdEnabled(getContext());
        if(adEnabled)
        {
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest adRequest = new AdManagerAdRequest(builder);

            Activity activity = getActivity();
            Context context = getContext();
            // The ad unit id is read from the "Minigame" preferences under admob_interstitial_id3,
            // with "" as the default when the key is absent.
            AdManagerInterstitialAd.load(activity,context.getSharedPreferences("Minigame", 0).getString("admob_interstitial_id3", ""),adRequest,new SearchAdLoader(this));
        }
    }

    /**
     * Registered while the fragment is being constructed, before it reaches the started state,
     * which registerForActivityResult requires. The result itself is ignored; only the current
     * overlay permission matters.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    ActivityResult result = (ActivityResult) o;
                    if (!Settings.canDrawOverlays(requireContext())) {
                        try {
                            // If the permission is still missing, the dialog asks again, and its
                            // Allow button relaunches this launcher through
                            // OverlayPermissionListener, so the request repeats until it is
                            // granted. setCancelable(false) stops back presses and outside taps
                            // from closing the dialog.
                            new AlertDialog.Builder(requireContext()).setTitle("Permission").setMessage("This app required Draw Overlay Permission please allow.").setPositiveButton("Allow", new OverlayPermissionListener(SearchFragment.this)).setCancelable(false).show();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        try {
                            // Once overlays are allowed, an autostart settings screen is opened
                            // for the listed manufacturers, matched without regard to case.
                            String manufacturer = android.os.Build.MANUFACTURER;
                            Intent intent1 = new Intent();
                            ComponentName componentName;
                            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                                intent1.setComponent(componentName);
                            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                                componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                intent1.setComponent(componentName);
                            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                                componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                                intent1.setComponent(componentName);
                            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                                componentName = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                                intent1.setComponent(componentName);
                            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                                componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                intent1.setComponent(componentName);
                            }

                            // The screen is started only if some activity resolves intent1, so a
                            // device without that settings component starts nothing.
                            List<ResolveInfo> list = requireContext().getPackageManager().queryIntentActivities(intent1, PackageManager.MATCH_DEFAULT_ONLY);
                            if (list.size() > 0) {
                                startActivity(intent1);
                            }
                        } catch (Exception e) {
                            // Any failure here is only logged; the fragment carries on.
                            Log.e("exc", String.valueOf(e));
                        }
                    }
                }
            }
    );


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        try {
            YandexMetrica.reportEvent("SearchFragment  onCreate");

            // The layout already exists here because onCreateView returned it, so requireView()
            // succeeds.
            searchBox = (AutoCompleteTextView) requireView().findViewById(com.prisazo.truename.R.id.searchBox);
            searchButton = (ImageView) requireView().findViewById(com.prisazo.truename.R.id.btnSearch);

            countryCodePicker = (CountryCodePicker) requireView().findViewById(com.prisazo.truename.R.id.countryCode_picker);
            countryCodePicker.setAutoDetectedCountry(true);

            contactNames = new ArrayList<>();

            progressDialog = new ProgressDialog(requireContext(), com.prisazo.truename.R.style.ProgressBar);
            progressDialog.setMessage("Getting Info...");
            progressDialog.setCancelable(false);

            Context context = requireContext();
            try {
                // ContactsLoader runs on AsyncTask's shared executor, so suggestions appear only
                // after it posts the adapter back.
                AsyncTask.execute(new ContactsLoader(this, context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Suggestions start after a single typed character.
            searchBox.setThreshold(1);

            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The hint is hidden while there is text and restored when the box is cleared.
                    if (!editable.toString().equals(""))
                        searchBox.setHint("");
                    else {
                        searchBox.setHint(getString(com.prisazo.truename.R.string.txtSearchHint));
                    }
                }
            });
            searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing a suggestion keeps only its digits, including any digits in the
                    // name. For example, "Ann  +15550100" becomes "15550100". The cursor then
                    // moves to the end.
                    searchBox.setText(searchBox.getAdapter().getItem(i).toString().replaceAll("[^0-9]", ""));
                    searchBox.setSelection(searchBox.getText().length());
                }
            });
            searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Only the keyboard's search action is handled; returning false leaves other
                    // actions to their default behaviour. Unlike the button, this path does not
                    // require the app to be the default dialer.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        // Text shorter than 9 characters after trimming, including empty text, is
                        // refused. The characters are not checked for being digits.
                        if (textView.getText().toString().trim().equals("") || textView.getText().toString().trim().length() < 9)
                        {
                            Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();
                        } else {
                            String enteredMobileNumber =   textView.getText().toString().trim();
                            searchNumber(enteredMobileNumber);
                        }
                        return true;
                    } else {
                        return false;
                    }
                }

            });
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onClick: ................btnSearch...............");
                    // The button path first requires the app to be the default dialer. Otherwise
                    // it shows DefaultDialerDialog, whose request is handled by
                    // DialerRequestCallback, and no search is made.
                    if (!isDefaultDialer(SearchFragment.this)) {
                        Log.d("TAG", "onClick: ................btnSearch..............." + isDefaultDialer(SearchFragment.this));
                        try {
                            DefaultDialerDialog defaultDialerDialog = new DefaultDialerDialog(getContext(), 1);
                            defaultDialerDialog.show();
                            defaultDialerDialog.listener = new DialerRequestCallback(SearchFragment.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("TAG", "onClick: ................btnSearch.............else");
                        if (searchBox.getText().toString().trim().equals("") || searchBox.getText().toString().trim().length() < 9) {
                            Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();
                        } else {
                            String enteredMobileNumber = searchBox.getText().toString().trim();
                            searchNumber(enteredMobileNumber);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static helper that passes the fragment's context to DefaultDialerRequester.
     */
    public static boolean isDefaultDialer(SearchFragment searchFragment) {
        boolean isDefaultDialer;
        isDefaultDialer = DefaultDialerRequester.isDefaultDialer(searchFragment.getContext());
        return isDefaultDialer;
    }

    /**
     * Checks connectivity, then posts the number together with the selected country code. The
     * response handler fills CallerInfo and moves on to SearchActivity, either directly or through
     * the ad.
     */
    public void searchNumber(String enteredMobileNumber) {
        //   Check internet connection
        Context context = requireContext();
        // getActiveNetworkInfo() gives null when there is no network, and that counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isPhoneConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (isPhoneConnected) {
            if(progressDialog != null)
            {
                progressDialog.show();
            }
            Request stringRequest = new StringRequest(Request.Method.POST, AppConfig.url, new Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    String response = (String) o;
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        if (response != null) {
                            // StringTokenizer treats "||" as a set of delimiter characters, so any
                            // run of '|' separates fields and empty fields disappear. The second
                            // field becomes the name; for example, "OK||Ann Lee||x" gives "Ann
                            // Lee". A response with fewer than two fields throws
                            // NoSuchElementException, which the catch below reports as "No data
                            // found".
                            StringTokenizer multiTokenizer = new StringTokenizer(response, "||");
                            multiTokenizer.nextToken();
                            contactName = multiTokenizer.nextToken();
                        }


                        if (response == null)
                        {
                            CallerInfo.name = "Unknown";
                        }
                        else {
                            CallerInfo.name = contactName;
                        }

                        // CallerInfo holds the lookup result for the screen that opens next.
                        CallerInfo.number = enteredMobileNumber;

                        Log.e("Msg", "Number: " + enteredMobileNumber + " Name: " + contactName);
                        // With an ad held, it is shown after 2000 ms and SearchAdCallback opens
                        // SearchActivity when the ad closes or fails; otherwise SearchActivity
                        // opens immediately.
                        if(interstitialAd != null){
                            // Volley delivers responses on the main thread, so this Handler posts
                            // to the main looper.
                            new Handler().postDelayed(new SearchAdShowTask(SearchFragment.this), 2000);
                        }else {
                            startActivity(new Intent(requireContext(), SearchActivity.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.getMessage();

                    // A failed request, including one that times out after the retry, ends with
                    // the dialog closed and a toast.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                }
            }) {
                // Sends the header names and values from AppConfig with every lookup.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content_type", AppConfig.type);
                    headers.put("User-Agent", AppConfig.userAgent);
                    return headers;
                }

                // Volley builds the POST body from these form fields when the request is sent, so
                // the country code is read at that moment. The country code is sent as a decimal
                // string of its int value.
                @Override
                public Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    params.put("secure_number", enteredMobileNumber);
                    params.put("country_code", String.valueOf(countryCodePicker.getSelectedCountryCodeAsInt()));
                    params.put("app_version", AppConfig.version);
                    params.put("app", "1");
                    params.put("api_key", AppConfig.auth);
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    // The body content type comes from Constant.gettype() instead of Volley's
                    // default.
                    return Constant.gettype();
                }
            };
            // 30000 ms timeout with one retry and a backoff multiplier of 1.0. Volley adds timeout
            // × multiplier before retrying, so the retry waits 30000 + 30000 = 60000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        1,
                        1.0f));
            requestQueue.add(stringRequest);
        } else {
            // Offline searches show a toast and send nothing.
            Toast.makeText(requireContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        // Nothing is refreshed on resume; the suggestions and ad state stay as they were.
        super.onResume();
    }

}
