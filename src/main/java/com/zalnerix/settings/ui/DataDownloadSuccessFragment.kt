package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zalnerix.settings.R

/**
 * Where the download-my-data screen goes once it has sent the request (dataDownloadSuccessFragment):
 * the download has started and the member gets an e-mail shortly. Closing it leaves the settings,
 * as the success dialog's close action does (ActionDispatcher 7).
 */
class DataDownloadSuccessFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_download_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.data_download_close).setOnClickListener {
            activity?.finish()
        }
    }
}
