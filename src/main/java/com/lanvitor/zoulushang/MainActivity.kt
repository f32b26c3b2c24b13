/*
 * Connects the app's data layer to its Compose UI and owns the two system pickers it needs.
 * onCreate builds the repository, gets CityViewModel through its factory and registers the
 * location-permission and JSON-document launchers. It passes their launch calls, with the current
 * grant, to AppRoot, and onResume refreshes that grant.
 */
package com.lanvitor.zoulushang

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.boundary.AppRoot
import app.boundary.CityViewModel
import app.boundary.PlayerOptions
import app.boundary.ProgressListener
import app.cities.PageRepository
import com.lanvitor.zoulushang.data.ZouLuShangDatabase

/** The start: opens the database, builds the repository and the view model, and shows the app. */
class MainActivity : ComponentActivity() {
    /**
     * Compose state, so AppRoot recomposes when the grant changes.
     */
    private val permissionGranted = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = PageRepository(applicationContext, ZouLuShangDatabase.Companion.getInstance(applicationContext))
        val viewModel = ViewModelProvider(this, CityViewModel.Factory(repository, applicationContext))[CityViewModel::class.java]
        // Launchers must be registered here, before the activity starts, or
        // registerForActivityResult throws.
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted.value = it }
        val fileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                // Keeps read access to the picked file after the app restarts, so it can be opened
                // again later.
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // A cancelled picker gives null, which still goes to ProgressListener.
            ProgressListener(viewModel, 3).invoke(uri)
        }
        setContent {
            AppRoot(
                viewModel,
                PlayerOptions(
                    permissionGranted.value,
                    { permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) },
                    { fileLauncher.launch(arrayOf("application/json")) },
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the grant, since the user can change it in system settings while the activity
        // is away.
        permissionGranted.value = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
