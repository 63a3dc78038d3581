/*
 * Shows a code passed in the fragment arguments as an image in a popup. BitmapLoader caches the
 * image as a file at 98dp square, and that file is decoded into the image view. The code is also
 * written into saved state and read back on restore. The close view and the title text both pop
 * the fragment.
 */
package com.bradero.hffk.business.invite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.dp2px
import com.bradero.hffk.R
import com.bradero.hffk.databinding.PopupQrcodeBinding
import decoder.StringDecoder
import app.image.BitmapLoader

class PopupQrCode : BaseFragment<PopupQrcodeBinding>(){

    companion object {
        /**
         * This one key names the code both in the argument bundle and in the saved instance state.
         */
        val KEY_CODE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var code : String? = null

    override fun getLayoutId(): Int = R.layout.popup_qrcode

    override fun initView() {
        binding.includeModule.includeTitle.setText(getString(R.string.invite_qrcode_title))
        binding.includeModule.includeClose.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)

        code = arguments?.getString(KEY_CODE)
        code?.let {
            // A single pixel size serves as both width and height, so the cached image is square.
            val widthOrHeight = dp2px(98).toInt()
            val localFile = BitmapLoader.cacheImage(it, widthOrHeight, widthOrHeight)
            val bitmap = BitmapFactory.decodeFile(localFile)
            binding.qrcodeImage.setImageBitmap(bitmap)
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when(v.id){
            com.alimm.tanx.ui.R.id.iv_close -> popBack()
            R.id.title_text -> popBack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CODE, code)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            code = savedInstanceState.getString(KEY_CODE)
        }
    }
}
