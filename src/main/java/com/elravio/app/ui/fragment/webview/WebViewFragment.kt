package com.elravio.app.ui.fragment.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elravio.app.R
import com.elravio.app.databinding.FragmentWebViewBinding
import com.elravio.app.util.addSystemBarsPadding

/**
 * Shows a library item: its name as the title and its page, loaded from the item's URL string, in
 * the web view. Links open inside the web view.
 */
class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    private val args: WebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWebViewBinding.bind(view)
        val libraryModel = args.libraryModel

        binding.root.addSystemBarsPadding()
        binding.txtWebviewTitle.setText(libraryModel.nameStringRes)
        binding.btnWebviewBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(getString(libraryModel.urlStringRes))
    }
}
