/*
 * Holds two views of the main activity layout: the first DrawerLayout argument and a ViewPager2.
 * viewPager is set from the eighth constructor argument, named navController, so that is the pager
 * callers get through this binding.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding {
    public final DrawerLayout drawerLayout;
    public final ViewPager2 viewPager;

    /**
     * There are thirteen arguments, two of type DrawerLayout and two of type ViewPager2, so their
     * order decides which views get bound.
     */
    public MainActivityBinding(DrawerLayout drawerLayout, AppBarLayout appBar, BottomNavigationView bottomNavigation, CollapsingToolbarLayout collapsingToolbar, ViewPager2 pager, DrawerLayout drawer, CoordinatorLayout content, ViewPager2 navController, LinearLayout navigation, NavigationView header, TextView ratingNumberTextView, TabLayout toolbar, Toolbar recyclerViewHome) {
        this.drawerLayout = drawerLayout;
        this.viewPager = navController;
    }
}
