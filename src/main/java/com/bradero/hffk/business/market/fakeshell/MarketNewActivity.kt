/*
 * Hosts a navigation host with a bar of four icon layouts that switch between four tab
 * destinations. Each icon click pops the current back-stack entry and navigates to its tab. A
 * destination listener then resets every icon's motion progress and plays the icon that matches
 * the new destination. The binding is set up in onCreate. Click listeners and the destination
 * listener are attached in onStart, and the destination listener is removed again in onStop, so
 * icon animation follows navigation only while the activity is started.
 */
package com.bradero.hffk.business.market.fakeshell

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.bradero.hffk.R
import com.bradero.hffk.databinding.ActivityMarketNewBinding

class MarketNewActivity : MarketBaseActivity() {
    /**
     * Assigned in onCreate; the companion's onDestinationChanged reads it through the activity, so
     * it must be set before any destination change is reported.
     */
    lateinit var binding: ActivityMarketNewBinding

    companion object {
        /**
         * Popping the current top entry before navigating makes each tab replace the previous one
         * rather than pile up on the back stack, e.g. first then second leaves second where first
         * was.
         */
        private fun navigateToFirstTab(navController: NavController, view: View) {
            // 使用NavController导航到第一个标签
            navController.popBackStack()
            navController.navigate(R.id.first)
        }

        /**
         * Same pop-then-navigate pattern as the first tab, targeting R.id.second.
         */
        private fun navigateToSecondTab(navController: NavController, view: View) {
            // 使用NavController导航到第二个标签
            navController.popBackStack()
            navController.navigate(R.id.second)
        }


        /**
         * Targets R.id.third; it is wired to sixthIconLayout, not thirdIconLayout.
         */
        private fun navigateToThirdTab(navController: NavController, view: View) {
            // 使用NavController导航到第三个标签
            navController.popBackStack()
            navController.navigate(R.id.third)
        }
        /**
         * Targets R.id.four; it is wired to thirdIconLayout.
         */
        private fun navigateToFourthTab(navController: NavController, view: View) {
            // 使用NavController导航到第四个标签
            navController.popBackStack()
            navController.navigate(R.id.four)
        }

        /**
         * Runs for every destination change. It zeroes all four icons first, so only the icon
         * chosen by the when block ends in its end state.
         */
        private fun onDestinationChanged(
            activity: MarketNewActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            activity.binding.apply {
                firstIconLayout.motionLayout.progress = 0f
                secondIconLayout.iconLayout.progress = 0f
                thirdIconLayout.iconLayout.progress = 0f
                sixthIconLayout.iconLayout.progress = 0f
                // The layouts do not follow their names: R.id.third animates sixthIconLayout, the
                // same layout whose click opens the third tab.
                when (destination.id) {
                    R.id.first -> {
                        firstIconLayout.motionLayout.transitionToEnd()
                    }

                    R.id.second -> {
                        secondIconLayout.iconLayout.transitionToEnd()
                    }

                    R.id.third -> {
                        sixthIconLayout.iconLayout.transitionToEnd()
                    }
                    else->{
                        thirdIconLayout.iconLayout.transitionToEnd()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the content is laid out behind the system bars, and hidden bars
            // can be revealed by a swipe.
            window.setDecorFitsSystemWindows(false)
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController?.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Below API 30 the same edge-to-edge layout is requested through the older system UI
            // visibility flags.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The controller is looked up from the fragment_view host each time the activity starts, and
     * the click listeners are set again on each start.
     */
    override fun onStart() {
        super.onStart()
        // 获取NavController实例
        val navController: NavController =
            Navigation.findNavController(this, R.id.fragment_view)
        binding.apply {
            // 设置每个图标的点击事件
            firstIconLayout.motionLayout.setOnClickListener { view ->
                navigateToFirstTab(navController, view)
            }
            secondIconLayout.iconLayout.setOnClickListener { view ->
                navigateToSecondTab(navController, view)
            }
            sixthIconLayout.iconLayout.setOnClickListener { view ->
                navigateToThirdTab(navController, view)
            }

            thirdIconLayout.iconLayout.setOnClickListener { view ->
                navigateToFourthTab(navController, view)
            }
        }
        // 设置NavController的destination变化监听器
        navController.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * A single stored listener instance lets onStop remove exactly the object added in onStart; a
     * new lambda at each call would not match.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        onDestinationChanged(
            this,
            controller,
            destination,
            arguments
        )
    }

    override fun onStop() {
        super.onStop()
        // Looks the controller up again from the same host, so the listener is removed from the
        // controller it was added to.
        Navigation.findNavController(this, R.id.fragment_view).removeOnDestinationChangedListener(destinationListener)
    }

}
