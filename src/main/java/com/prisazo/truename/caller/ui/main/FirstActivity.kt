/*
 * Runs the app's main screen: it inflates its views through the lazy binding, wires up the drawer,
 * the bottom navigation and a native ad, and then picks an adapter for the content pager from the
 * default-dialer role and the phone-state and contacts permissions. Requests started by
 * askPermission come back through onActivityResult or onRequestPermissionsResult. Each request
 * code (101, 110, 115, 1001) either swaps the pager adapter, asks for the overlay permission or
 * opens the dialpad. Dial and view intents are handled both in onCreate and in onNewIntent,
 * through a presenter that calls back into showDialpad, showMessage and showError. onResume loads
 * an interstitial ad and runs an update check that can end in onUpdateRequired.
 */
package com.prisazo.truename.caller.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.core.module.caller.adapters.BasicPagerAdapter
import app.core.module.caller.adapters.ContactsPagerAdapter
import app.core.module.caller.adapters.ItemAdapter
import app.core.module.caller.adapters.MainPagerAdapter
import app.core.module.caller.shared.prefs.AppPreferences
import app.core.module.caller.shared.prefs.DefaultPage
import app.ui.base.BaseActivity
import app.ui.base.BaseBottomSheet
import app.ui.dialpad.DialpadFragment
import app.ui.main.listeners.AdapterSetupCallback
import app.ui.main.listeners.AppBarOffsetListener
import app.ui.main.listeners.BottomNavigationListener
import app.ui.main.listeners.ContactView
import app.ui.main.listeners.DialpadCallback
import app.ui.main.listeners.FinishActivityClickListener
import app.ui.main.listeners.NavigationItemListener
import app.ui.main.listeners.OpenUrlClickListener
import app.ui.main.listeners.PanelOpenClickListener
import app.ui.main.listeners.PanelToggleClickListener
import app.ui.main.listeners.PermissionRequestCallback
import app.core.module.caller.util.getStringPreference
import app.viewmodel.StateViewModel
import app.ui.binding.MainActivityBinding
import app.core.module.dialogs.PermissionDialogFragment
import app.common.lib.helper.AdManager
import app.update.AppConfig
import app.common.lib.helper.NavigationCallback
import app.common.lib.helper.RatingPrompt
import app.update.AppConfig.UpdateCallback
import app.update.AppConfig.Builder as UpdateChecker
import com.prisazo.truename.R
import com.prisazo.truename.activity.HelpActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.yandex.metrica.YandexMetrica

import shared.permissions.PermissionUtils

import java.net.URLDecoder
import java.util.Locale

class FirstActivity : BaseActivity(), ContactView, UpdateCallback, NavigationCallback {

    /**
     * Title label above the tabs; onCreate sets it to "Recents".
     */
    private lateinit var textView: TextView
    private lateinit var viewPager: ViewPager2
    /**
     * Replaced with a new presenter on every handleDialIntent call, so it is only initialised
     * after the first call.
     */
    private lateinit var presenter: MainPresenter<FirstActivity>
    /**
     * Holds the most recently shown dialpad; each showing creates a new instance and overwrites
     * this field.
     */
    @JvmField var dialpadFragment: DialpadFragment? = null
    lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Container that onCreate passes to AdManager.loadNativeAd when native ads are enabled.
     */
    lateinit var nativeLayout: LinearLayout
    private lateinit var navigationView: NavigationView
    /**
     * Kept only for the life of this instance and not saved in the bundle, so after the activity
     * is recreated the next contacts ask is treated as the first one again.
     */
    private var contactsAsked = false

    /**
     * Resolved on first use through component(); showMessage writes into its live data.
     */
    private val viewModel: StateViewModel by lazy {
        ViewModelProvider(component().activity.value).get(StateViewModel::class.java)
    }

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts; the overlay-settings result is handled by
     * DialpadCallback.
     */
    @JvmField val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DialpadCallback(this)
    )
    /**
     * Same contract as overlayPermissionLauncher, but its result goes to AdapterSetupCallback,
     * which is used after a 110 role result rather than a 1001 one.
     */
    private val dialerRoleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AdapterSetupCallback(this)
    )

    // Inflates R.layout.main and binds its views; fails with the id of the first missing view
    val binding: MainActivityBinding by lazy {
        // Inflated with no parent; the tree becomes the screen only when onCreate passes its root
        // to setContentView.
        val view = layoutInflater.inflate(R.layout.main, null, false)
        // Updated before each lookup so that, when findViewById returns null and return@run leaves
        // the block, the throw below names the view that was missing.
        var missingId = R.id.appbarLayout
        run {
            val appbar = view.findViewById<AppBarLayout>(R.id.appbarLayout) ?: return@run
            missingId = R.id.bottomNavigationView2
            val bottomNav = view.findViewById<BottomNavigationView>(R.id.bottomNavigationView2) ?: return@run
            missingId = R.id.collapsingToolbar
            val collapsing = view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar) ?: return@run
            missingId = R.id.content_frame
            val contentFrame = view.findViewById<ViewPager2>(R.id.content_frame) ?: return@run
            // The root is cast without a check, so a layout whose root is not a DrawerLayout
            // throws ClassCastException here instead of the NullPointerException below.
            val root = view as DrawerLayout
            missingId = R.id.htab_maincontent
            val htabMainContent = view.findViewById<CoordinatorLayout>(R.id.htab_maincontent) ?: return@run
            missingId = R.id.main_view_pager
            val mainViewPager = view.findViewById<ViewPager2>(R.id.main_view_pager) ?: return@run
            missingId = R.id.native_layout
            val nativeAdLayout = view.findViewById<LinearLayout>(R.id.native_layout) ?: return@run
            missingId = R.id.navigationView
            val navView = view.findViewById<NavigationView>(R.id.navigationView) ?: return@run
            missingId = R.id.tabLayout
            val tabText = view.findViewById<TextView>(R.id.tabLayout) ?: return@run
            missingId = R.id.tabLayout2
            val tabs = view.findViewById<TabLayout>(R.id.tabLayout2) ?: return@run
            missingId = R.id.toolbar2
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar2) ?: return@run
            // Returning from the lazy block skips the throw; the throw is reached only when a
            // lookup returned null.
            return@lazy MainActivityBinding(
                root, appbar, bottomNav, collapsing, contentFrame, root,
                htabMainContent, mainViewPager, nativeAdLayout, navView, tabText, tabs, toolbar
            )
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        const val defaultValue = 0
    }

    // 1: contacts permission, 2 and 3: default dialer role, 4: dialer role or phone state permission
    fun askPermission(context: Activity, requestCode: Int) {
        // The codes are tested in separate if blocks, but each code matches only one block, so one
        // call starts at most one request.
        if (requestCode == 1) {
            val spValue = Build.VERSION.SDK_INT
            try {
                // From Q onwards the first-ask and rationale logic applies; below Q the permission
                // is simply requested each time it is missing.
                if (spValue >= Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.hasContactsPermission(this)) {
                        // The first ask, and any ask after which a rationale may be shown, requests
                        // the permission. If no rationale may be shown after an earlier ask, the
                        // request would show no dialog, so the app details screen is opened
                        // instead. Its result returns as code 101, where the permission is read again.
                        if (!contactsAsked || context.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                            ActivityCompat.requestPermissions(
                                context,
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                101
                            )
                        } else {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 101)
                        }
                        // Set after either branch, so a later call where no rationale may be shown
                        // opens the settings screen.
                        contactsAsked = true
                    }
                } else {
                    if (!PermissionUtils.hasContactsPermission(this)) {
                        Log.d("TAG", "askPermission: ...................................................")
                        ActivityCompat.requestPermissions(
                            context,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            101
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Codes 2 and 3 build the same role request and differ only in result code: 110 ends in
        // setting ItemAdapter, while 1001 ends in showing the dialpad.
        if (requestCode == 2) {
            try {
                val intent: Intent
                // From Q onwards the role is requested through RoleManager; older versions use the
                // telecom change-default-dialer action with this package as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = Intent(
                        (getSystemService(ROLE_SERVICE) as RoleManager)
                            .createRequestRoleIntent(RoleManager.ROLE_DIALER)
                    )
                } else {
                    val packageName = packageName
                    intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                        .putExtra(
                            "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                            packageName
                        )
                }
                startActivityForResult(intent, 110)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (requestCode == 3) {
            try {
                val intent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = Intent(
                        (getSystemService(ROLE_SERVICE) as RoleManager)
                            .createRequestRoleIntent(RoleManager.ROLE_DIALER)
                    )
                } else {
                    val packageName = packageName
                    intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                        .putExtra(
                            "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                            packageName
                        )
                }
                startActivityForResult(intent, 1001)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // From Q onwards the role result returns as 115 through onActivityResult; below Q a
        // READ_PHONE_STATE request returns as 115 through onRequestPermissionsResult, and both
        // handlers check the same three conditions.
        if (requestCode == 4) {
            try {
                val spValue = Build.VERSION.SDK_INT
                if (spValue >= Build.VERSION_CODES.Q) {

                    val intent: Intent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        intent = Intent(
                            (getSystemService(ROLE_SERVICE) as RoleManager)
                                .createRequestRoleIntent(RoleManager.ROLE_DIALER)
                        )

                    } else {
                        val packageName = packageName
                        intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                            .putExtra(
                                "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                                packageName
                            )

                    }
                    startActivityForResult(intent, 115)

                } else {
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        115
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // Closes the drawer once a drawer item has opened its link
    fun onLinkOpened() = drawerLayout.closeDrawer(GravityCompat.START)

    /**
     * Flips the start drawer's state; any exception is caught, including one thrown when
     * drawerLayout is used before onCreate has set it.
     */
    fun toggleDrawer() {
        try {
            val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
            if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows a dialog that carries the overlay-settings action and a PermissionRequestCallback; any
     * failure while showing it is swallowed without a log.
     */
    fun showOverlayPermissionDialog() {
        try {
            val dialog = PermissionDialogFragment()
            dialog.callback = PermissionRequestCallback(this)
            dialog.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            dialog.show(supportFragmentManager, PermissionDialogFragment::class.java.name)
        } catch (ex: Exception) {
        }
    }

    /**
     * Passes the text into the state view model's live data, for example the number taken from a
     * dial intent.
     */
    override fun showMessage(message: String) {
        try {
            viewModel.liveData.value.setValue(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each request code is tested in its own block; only the 101 block ignores resultCode and
     * re-reads the permission instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires RESULT_OK and also re-checks the role, because the user can leave the role
        // screen without granting it.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (PermissionUtils.isDefaultDialer(this)) {
                val canDraw: Boolean = Settings.canDrawOverlays(this)
                try {
                    if (!canDraw) {
                        // Lowercasing with Locale.ROOT keeps the comparison the same under every
                        // device locale; on the matching manufacturer an in-app dialog is shown
                        // instead of the system overlay screen.
                        if ("xiaomi" == Build.MANUFACTURER.lowercase(Locale.ROOT)) {
                            showOverlayPermissionDialog()
                        } else {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                            // When the overlay settings screen returns, its result is handled by
                            // DialpadCallback.
                            overlayPermissionLauncher.launch(intent, null)
                        }
                    } else {
                        // With overlays already allowed, the dialpad is opened here directly, the
                        // same way showDialpad does it.
                        dialpadFragment = DialpadFragment.newInstance(true)
                        BaseBottomSheet(dialpadFragment!!).show(supportFragmentManager, "dialpad_bottom_dialog_fragment")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
        // Only the content pager gets ItemAdapter, and only once all three of role, phone state
        // and contacts are granted.
        if (requestCode == 115 && resultCode == RESULT_OK) {
            if (PermissionUtils.isDefaultDialer(this) && PermissionUtils.hasPhoneStatePermission(this) && PermissionUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ItemAdapter(this)
            }
        }
        // Follows the same route as 1001, but it ends in ItemAdapter instead of the dialpad.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            if (PermissionUtils.isDefaultDialer(this)) {
                if (!Settings.canDrawOverlays(this)) {
                    if ("xiaomi".equals(Build.MANUFACTURER.lowercase(Locale.ROOT))) {
                        showOverlayPermissionDialog()

                    } else {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                        // The overlay result for this route goes to AdapterSetupCallback instead
                        // of DialpadCallback.
                        dialerRoleLauncher.launch(intent, null)

                    }
                } else {
                    binding.viewPager.adapter = ItemAdapter(this)
                }
            }
        }
        // Reached when the app details screen opened by askPermission returns; the permission is
        // read again whatever resultCode says.
        if (requestCode == 101) {
            if (PermissionUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ContactsPagerAdapter(this)
            } else {
                val snackbar = Snackbar.make(
                    binding.drawerLayout,
                    "Please, Allow Contact Permission to Display Your Contacts.",
                    BaseTransientBottomBar.LENGTH_SHORT
                )
                snackbar.show()
            }
        }

    }

    // Clears focus and hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Supplies the activity whose focus is checked and the input method manager used to hide
        // the keyboard.
        val android_common = component().keyboardHelper.value
        // Only a down event is checked, so one gesture clears focus at most once.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = android_common.activity.currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    android_common.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touch still reaches whatever view was hit.
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back always runs ExitHelper.onExit and finishes this activity,
        // even while the drawer is open.
        ExitHelper.onExit()
        finish()
    }

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout; the findViewById calls below work only
        // because this tree is now the content view.
        setContentView(binding.drawerLayout)
        // All setup shares one try, so an exception skips the rest of the setup, but
        // handleDialIntent below still runs.
        try {
            YandexMetrica.reportEvent("FirstActivity  onCreate")
            viewPager = findViewById(R.id.content_frame)
            viewPager.adapter = MainPagerAdapter(this@FirstActivity)
            applicationContext.resources
            nativeLayout = findViewById(R.id.native_layout)
            try {
                // Native ads load only when the config allows them; the ad id is read from shared
                // preferences and defaults to an empty string.
                val isNativeEnabled: Boolean = AppConfig.getEnable2NativeAd(this@FirstActivity)
                if (isNativeEnabled) {
                    val admobNativeId: String? = getSharedPreferences(
                        "Minigame",
                        MODE_PRIVATE
                    ).getString("admob_native_id1", "")
                    val appMode = AppConfig.getPrivacyPolicyUrl(this@FirstActivity)
                    AdManager.loadNativeAd(
                        this@FirstActivity,
                        admobNativeId,
                        appMode,
                        nativeLayout,
                        true
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            bottomNavigationView = findViewById(R.id.bottomNavigationView2)

            val manager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            appBarLayout = findViewById(R.id.appbarLayout)
            // Offset changes of the app bar are handed to AppBarOffsetListener.
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
            textView = findViewById(R.id.tabLayout)
            drawerLayout = findViewById(R.id.drawer_layout)
            navigationView = findViewById(R.id.navigationView)
            val menu = navigationView.menu
            val nav_menu = menu.findItem(R.id.menu_tab)
            val nativeAd = AppConfig.nativeAd
            // The drawer item's title is the stored tab_text plus " Ad", so with nothing stored
            // the title is just " Ad".
            nav_menu.setTitle(
                getSharedPreferences("Minigame", MODE_PRIVATE).getString(
                    "tab_text",
                    ""
                ) + " Ad"
            )


            // The rate item stays in the bottom menu only while the recorded launch count is 0;
            // any other count removes it.
            val recentAppLaunchCount: Int = RatingPrompt.getLaunchCount(this)
            if (recentAppLaunchCount != 0) {
                bottomNavigationView.getMenu()
                    .removeItem(R.id.menu_rate)
            }
            navigationView.setNavigationItemSelectedListener(
                NavigationItemListener(this)
            )


            // This runs before the listener is attached further down, so selecting Recents here
            // does not go through BottomNavigationListener.
            bottomNavigationView.setSelectedItemId(R.id.menu_recent)
            textView.text = "Recents"
            // Default dialer with phone state and contacts sets ItemAdapter; missing contacts or
            // missing phone state shows a Fix snackbar with a different action; without the role,
            // BasicPagerAdapter is used with the tab recorded as recent.
            if (PermissionUtils.isDefaultDialer(this)) {
                if (PermissionUtils.hasPhoneStatePermission(this)) {
                    if (PermissionUtils.hasContactsPermission(this)) {
                        binding.viewPager.adapter = ItemAdapter(this)
                    } else {
                        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its
                        // Fix action is tapped.
                        val snackbar = Snackbar.make(
                            binding.drawerLayout,
                            "Something went Wrong",
                            BaseTransientBottomBar.LENGTH_INDEFINITE
                        )
                        snackbar.setTextColor(getColor(R.color.white))
                        snackbar.setAction("Fix",
                            PanelOpenClickListener(this)
                        )
                        snackbar.setActionTextColor(getColor(R.color.white))
                        snackbar.setBackgroundTint(getColor(R.color.colorAccent))
                        snackbar.show()
                    }
                } else {
                    val snackbar = Snackbar.make(
                        binding.drawerLayout,
                        "Something went Wrong",
                        BaseTransientBottomBar.LENGTH_INDEFINITE
                    )
                    snackbar.setTextColor(getColor(R.color.white))
                    snackbar.setAction("Fix",
                        PanelToggleClickListener(
                            this
                        )
                    )
                    snackbar.setActionTextColor(getColor(R.color.white))
                    snackbar.setBackgroundTint(getColor(R.color.colorAccent))
                    snackbar.show()
                }
            } else {
                AppConfig.currentTab = "recent"
                binding.viewPager.adapter = BasicPagerAdapter(this)
            }

            // Opens the page stored in preferences, falling back to the default page
            val defaultPage = (component().preferences() as AppPreferences).sharedPreferences
                .getStringPreference(R.string.pref_key_default_page)
            // The map from key to DefaultPage is rebuilt on every call; for example a null stored
            // value becomes "", misses every key and selects DEFAULT.position in whichever adapter
            // was set above.
            binding.viewPager.setCurrentItem(
                DefaultPage.values().associateBy { it.key }
                    .getOrDefault(
                        defaultPage ?: "",
                        DefaultPage.DEFAULT
                    ).position
            )
            // The listener is attached last, after the initial selection and page have been set.
            bottomNavigationView.setOnNavigationItemSelectedListener(
                BottomNavigationListener(this)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // This runs outside the try, so a dial intent that launched the activity is handled even
        // if the setup above failed.
        handleDialIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is required because handleDialIntent reads intent, which would otherwise still
        // hold the original launch intent.
        setIntent(intent)
        handleDialIntent()
    }


    /**
     * Codes 101 and 115 repeat the matching onActivityResult checks; grantResults is not read, and
     * the permissions are checked again instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(
            "TAG",
            "onRequestPermissionsResult: .............................................." + requestCode + ".         " + grantResults + "     " + permissions
        )
        if (requestCode == 101) {
            if (PermissionUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ContactsPagerAdapter(this)
            } else {
                val snackbar = Snackbar.make(
                    binding.drawerLayout,
                    "Please, Allow Contact Permission to Display Your Contacts.",
                    BaseTransientBottomBar.LENGTH_SHORT
                )
                snackbar.show()
            }
        }
        if (requestCode == 115) {
            if (PermissionUtils.isDefaultDialer(this) && PermissionUtils.hasPhoneStatePermission(this) && PermissionUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ItemAdapter(this)
            }
        }

    }


    override fun onResume() {
        super.onResume()
        try {
            // Interstitial ads load on every resume while the config enables them, with the ad id
            // read from shared preferences.
            val isInterstitialEnabled: Boolean = AppConfig.getBottombarAd(this)
            if (isInterstitialEnabled) {
                val admobInterstitialId: String? = getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_interstitial_id5", "")
                AdManager.loadInterstitialAd(
                    this,
                    admobInterstitialId,
                    AppConfig.getAdLink(this),
                    AppConfig.getAdImage(this)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        try {
            // A new update check runs on every resume, with this activity as the listener that
            // gets onUpdateRequired.
            val config = UpdateChecker(this)
            config.listener = this
            config.build()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same toggle as toggleDrawer, but with no try, so any exception reaches the caller; the view
     * argument is not used.
     */
    fun openCloseNavigationDrawer(view: View) {
        val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
        if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Creates a fresh presenter on every call; touching binding makes sure the layout is inflated
     * before the dialpad or any message is shown.
     */
    override fun handleDialIntent() {
        this.presenter = MainPresenter(this)
        binding
        val i = intent
        // Only dial and view actions are handled; a plain launch intent does nothing here.
        if (arrayOf(Intent.ACTION_DIAL, Intent.ACTION_VIEW).contains(i.action)) {
            val intentText: String
            try {
                // Null data decodes as an empty string and so ends in "No phone number detected";
                // for example "tel:%2B1%20555" decodes to "tel:+1 555".
                intentText = URLDecoder.decode(i.dataString ?: "", "utf-8")
            } catch (e: Exception) {
                presenter.view.showError("An error occurred when trying to get phone number :(")
                return
            }
            if (intentText.startsWith("tel:")) {
                presenter.view.showDialpad()
                // Shows the text after the first "tel:", so the example above passes "+1 555" to
                // showMessage.
                presenter.view.showMessage(intentText.substringAfter("tel:"))
                return
            }
            presenter.view.showError("No phone number detected")
        }
    }

    /**
     * Update opens the given url and No, thanks finishes this activity; a touch outside the dialog
     * does not close it.
     */
    override fun onUpdateRequired(url: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("New version available")
        dialog.setMessage("Please, update app to new version to continue reposting.")
        val openUrlListener = OpenUrlClickListener(this, url)
        dialog.setPositiveButton("Update", openUrlListener)
        val finishListener = FinishActivityClickListener(this)
        dialog.setNegativeButton("No, thanks", finishListener)
        dialog.create().apply {
            show()
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Nothing is done when the update data finishes loading.
     */
    override fun onDataLoaded() {
    }


    /**
     * Each call wraps a new dialpad in a bottom sheet under a fixed tag; any exception while
     * showing it is logged and the sheet is not shown.
     */
    override fun showDialpad() {
        try {
            dialpadFragment = DialpadFragment.newInstance(true)
            BaseBottomSheet(dialpadFragment!!).show(supportFragmentManager, "dialpad_bottom_dialog_fragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the privacy policy url from AppConfig through AppConfig.openUrl.
     */
    override fun openPrivacyPolicy() {
        val url = AppConfig.getPrivacyPolicyUrl(this)
        AppConfig.openUrl(this@FirstActivity, url)
    }

    override fun openFeedback() {
        AppConfig.openUrl(this@FirstActivity, AppConfig.getFeedbackUrl(this@FirstActivity))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.help_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Help starts HelpActivity and finishes this one, so going back from help does not return
     * here; home toggles the drawer, and the super result is returned in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            startActivity(Intent(this, HelpActivity::class.java))
            finish()
        }
        if (item.itemId == android.R.id.home) {
            toggleDrawer()
        }
        return super.onOptionsItemSelected(item)
    }
}
