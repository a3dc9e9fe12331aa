/*
 * Lists the languages the app allows and switches the app language when one is tapped. The list
 * comes from allowedLanguages codes matched against the device's available locales. A tap saves
 * the code through the view model on an IO coroutine. Only when the saved language actually
 * changes is the server told. On success the UI reapplies the language; on failure a background
 * worker is scheduled with the same code.
 */
package com.elravio.app.ui.fragment.settings.language

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravio.app.R
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentSettingsLanguageBinding
import com.elravio.app.domain.executors.BaseInteractor
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.model.SettingsLanguageModel
import com.elravio.app.ui.adapter.SettingsLanguagesAdapter
import com.elravio.app.ui.adapter.decoration.ListItemDecoration
import com.elravio.app.util.addSystemBarsPadding
import com.elravio.app.util.allowedLanguages
import com.elravio.app.work.SendNewLanguageWorker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.observers.DisposableSingleObserver
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsLanguageFragment : Hilt_SettingsLanguageFragment<SettingsLanguageViewModel>() {

    @Inject
    lateinit var interactor: BaseInteractor

    @Inject
    lateinit var userRepository: UserRepository

    override val layoutResId = R.layout.fragment_settings_language
    private val binding by viewBinding(FragmentSettingsLanguageBinding::bind)
    /**
     * The adapter is built with the fragment, but the click lambda reads viewModel and the
     * injected fields only when a row is tapped.
     */
    private val adapter = SettingsLanguagesAdapter { model ->
        CoroutineScope(Dispatchers.IO).launch {
            val changed = viewModel.changeLanguage(model.code)
            if (changed) {
                interactor.execute(
                    userRepository.changeLanguage(model.code),
                    object : DisposableSingleObserver<Any>() {
                        override fun onSuccess(t: Any) {
                            // applyNewLanguage is run on the main dispatcher. If uiController is
                            // null, nothing is applied.
                            CoroutineScope(Dispatchers.Main).launch {
                                uiController?.applyNewLanguage()
                            }
                            print("")
                        }

                        override fun onError(e: Throwable) {
                            // The language is already saved locally at this point, so only the
                            // server update is handed to the worker.
                            SendNewLanguageWorker.scheduleWork(applicationContext, model.code)
                        }
                    })
            }
        }
    }

    override fun observeLiveData() = Unit

    override fun onViewModelCreated() {
        binding.btnSettingsLanguageBack.setOnClickListener {
            findNavController().navigateUp()
        }
        with(binding) {
            settingsLanguageRecycler.layoutManager = LinearLayoutManager(context)
            settingsLanguageRecycler.adapter = adapter
            settingsLanguageRecycler.addItemDecoration(ListItemDecoration(context))
        }

        // Codes with no matching available locale are dropped. Each name is the language shown in
        // its own locale and capitalized; for example, code de gives Deutsch.
        adapter.submitList(allowedLanguages.mapNotNull { code ->
            Locale.getAvailableLocales().find { it.language == code }
        }.map { SettingsLanguageModel(code = it.language, name = it.getDisplayLanguage(it).capitalize()) })
    }

    override fun setupSystemBarsPadding(view: View) = with(binding) {
        vgSettingsLanguage.addSystemBarsPadding()
    }

    override val viewModelClass = SettingsLanguageViewModel::class.java

    override fun needsLightSystemBars(): Boolean = true
}
