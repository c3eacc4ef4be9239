/*
 * Lets the user type a gift card code and redeem it through GiftCardCodeViewModel, keeping the
 * confirm button dimmed and unclickable while the field is empty. The view model's load state
 * drives a loading dialog. Each redemption result arrives on openLiveData, where openResult picks
 * a VIP or a conch popup by isOpenVipCard. The popup's buttons then navigate back, or on to the
 * conch screen.
 */
package com.tordalin.ui.main.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentGiftCardCodeBinding
import com.tordalin.extensions.observe
import com.tordalin.http.bean.GiftCardCodeData
import com.tordalin.widget.CustomGiftCardCodeConchPop
import com.tordalin.widget.CustomGiftCardCodeVipPop
import com.lxj.xpopup.XPopup

class GiftCardCodeFragment :
    BaseFragment<FragmentGiftCardCodeBinding>(FragmentGiftCardCodeBinding::inflate) {
    private val mViewModel by viewModels<GiftCardCodeViewModel>()

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.binding.toolbarTitle.text = resources.getString(R.string.my_card_code)
        // The observers are registered before any click can call openCard, so the first result and
        // loading state reach this screen.
        observe(this, mViewModel.openLiveData, this::openResult)
        observe(this, mViewModel.loadState, this::changeLoadState)
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // An alpha of 127 out of 255 is about half opacity, the disabled look; afterTextChanged
        // switches between this and 255 as the field empties or fills.
        binding.mConfirmBtn.background.alpha = 127
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // This checks the raw text, so text of only spaces still enables the button; the
                // click handler then trims it to an empty string before sending.
                if (editable.toString().isEmpty()) {
                    binding.mConfirmBtn.background.alpha = 127
                    binding.mConfirmBtn.isClickable = false
                } else {
                    binding.mConfirmBtn.isClickable = true
                    binding.mConfirmBtn.background.alpha = 255
                }
            }
        })
        binding.mConfirmBtn.setOnClickListener {
            // Surrounding whitespace is trimmed, so " AB12 " is sent as "AB12".
            mViewModel.openCard(binding.mEditText.text.toString().trim())

        }
        // Setting a click listener makes a view clickable, so this has to come after
        // setOnClickListener for the button to start disabled.
        binding.mConfirmBtn.isClickable = false
    }

    private fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading, whether success or failure, hides the dialog.
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    private fun openResult(result: GiftCardCodeData) {
        // Neither popup can be closed by the back key or an outside touch, so leaving goes only
        // through its listener callbacks.
        if (result.isOpenVipCard) {
            XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CustomGiftCardCodeVipPop(
                        requireContext(),
                        object : CustomGiftCardCodeVipPop.CustomGiftCardCodeVipPopListener {
                            override fun onBack() {
                                findNavController().navigateUp()
                            }

                        }, result
                    )
                )
                .show()
        } else {
            XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CustomGiftCardCodeConchPop(
                        requireContext(),
                        object : CustomGiftCardCodeConchPop.CustomGiftCardCodeConchPopListener {
                            override fun onBack() {
                                findNavController().navigateUp()
                            }

                            override fun onJump() {
                                // Popping this screen first lets the conch screen take its place
                                // on the back stack rather than sit above the code entry.
                                findNavController().navigateUp()
                                findNavController().navigate(R.id.conchFragment)
                            }

                        }, result
                    )
                )
                .show()
        }

    }
}
