/*
 * First screen: asks the view model whether the terms were accepted, then either shows the terms
 * sheet or moves on to StartActivity. The sheet reports acceptance back through onTermsAccepted.
 * The view model answers with StartMain, so the same observer then finishes the splash.
 */
package io.braverel.safe.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import io.braverel.safe.databinding.ActivitySplashBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.StartActivity
import io.braverel.safe.ui.base.activity.BaseActivity
import io.braverel.safe.ui.terms.TermsBottomSheetDialog
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    private lateinit var binding: ActivitySplashBinding

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener { showTerms() }
        viewModel.state.observe(this) { state ->
            binding.continueButton.isVisible = state == SplashViewModel.SplashState.ShowTerms
            when (state) {
                SplashViewModel.SplashState.ShowTerms -> showTerms()
                SplashViewModel.SplashState.StartMain -> {
                    startActivity(Intent(this, StartActivity::class.java))
                    // Finishing keeps the splash out of the back stack.
                    finish()
                }
                null -> Unit
            }
        }
        // Runs on every creation, so a recreated activity asks again.
        viewModel.onStart()
    }

    private fun showTerms() {
        // An existing sheet, such as one restored after recreation, stops a second one from being
        // stacked on it.
        if (supportFragmentManager.findFragmentByTag(TermsBottomSheetDialog.TAG) != null) return
        TermsBottomSheetDialog().show(supportFragmentManager, TermsBottomSheetDialog.TAG)
    }

    fun onTermsAccepted() = viewModel.onTermsAccepted()
}
