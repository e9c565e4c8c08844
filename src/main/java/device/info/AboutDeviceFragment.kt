/*
 * Shows a screen of app and device facts (app label, a fixed version string, the stored user's
 * email, model, Android release, battery percent, free storage and free RAM) and lets the user
 * share a screenshot of it. onCreateView inflates the binding, and onViewCreated then runs each
 * show step once. Each step reads one system source and writes one text view, and nothing
 * refreshes afterwards. The action button captures rootLayout into a JPEG and hands it to a share
 * chooser. binding is a lateinit set in onCreateView, so any method that touches it must run after
 * that.
 */
package device.info

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import analytics.PreferencesWrapper
import app.databinding.FragmentMenuAboutTheAppBinding
import br.com.velrerix.comuvidaplena.R
import java.io.File
import java.io.FileOutputStream

class AboutDeviceFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMenuAboutTheAppBinding

    companion object Factory {
        fun create(): AboutDeviceFragment = AboutDeviceFragment()
    }

    private fun showAppName() {
        val packageManager = requireContext().packageManager
        // The label comes from the application's manifest entry and is written to locationText.
        val appName = packageManager.getApplicationLabel(requireContext().applicationInfo).toString()
        binding.locationText.text = appName
    }

    private fun showAppVersion() {
        binding.emailText.text = "29.33.0"
    }

    private fun showBatteryLevel() {
        // With a null receiver nothing is registered, and the call only returns the sticky battery
        // broadcast. If there is none it returns null, and level and scale then fall back to -1.
        val batteryIntent = requireContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Level is divided by scale, so the percentage holds whatever scale the device reports;
        // level 50 and scale 100 give 0.5, then 50, which fills the android_battery string.
        val batteryPct = level / scale.toFloat()
        val batteryPercentage: Int = (batteryPct * 100).toInt()
        binding.infoText.text = requireContext().getString(R.string.android_battery, batteryPercentage)
    }

    private fun showUserEmail() {
        // When no user is stored, priceText keeps whatever text the layout set.
        PreferencesWrapper.getInstance().getUser()?.let {
            binding.priceText.text = it.email
        }
    }

    private fun showDeviceModel() {
        val model: String = Build.MODEL
        binding.dateText.text = model
    }

    private fun showAndroidVersion() {
        val release = Build.VERSION.RELEASE
        binding.timeText.text = requireContext().getString(R.string.android_version, release)
    }

    private fun showRamInfo() {
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val freeRam = memoryInfo.availMem
        // Shows whole GB when at least 1 GiB is free, else whole MB, both truncated: 3,000,000,000
        // bytes / 1,073,741,824 gives 2 GB, while 800,000,000 bytes gives 0 GB and so 762 MB.
        val gb: Long = 1L * 1024 * 1024 * 1024
        val freeRamFormatted: String = if (freeRam / gb < 1) "${freeRam / (1024 * 1024)} MB" else "${freeRam / gb} GB"
        binding.hostText.text = freeRamFormatted
    }

    private fun showStorageInfo() {
        // getDir creates this private directory if needed; it serves only as a path on the volume
        // whose bytes available to the app StatFs reports.
        val path = requireContext().getDir("dummy", Context.MODE_PRIVATE)
        val stat = StatFs(path.absolutePath)
        val freeSpace = stat.availableBytes
        val gb: Long = 1L * 1024 * 1024 * 1024
        // Same truncating GB/MB rule as showRamInfo.
        val freeSpaceFormatted: String = if (freeSpace / gb < 1) "${freeSpace / (1024 * 1024)} MB" else "${freeSpace / gb} GB"
        binding.phoneText.text = freeSpaceFormatted
    }

    /**
     * The clicked view is ignored; the whole rootLayout is captured instead.
     */
    private fun onPrintClick(view: View) {
        captureAndShare(binding.rootLayout)
    }

    // Renders the given view into a JPEG in the cache dir and opens a share chooser for it
    private fun captureAndShare(view: View) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // The "." name points at the cache directory itself, and each capture overwrites the same
        // screenshot.jpg.
        val file = File(requireContext().cacheDir, ".")
        file.mkdirs()
        val imageFile = File(file, "screenshot.jpg")
        val fos = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
        // The authority must match a FileProvider declared for this package whose paths cover the
        // cache directory, or getUriForFile throws.
        val screenshotUri = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", imageFile)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
        // These flags let the chosen app open the content URI without holding a storage permission
        // of its own.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        startActivity(Intent.createChooser(intent, "Compartilhar via"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuAboutTheAppBinding.inflate(inflater)
        // Lets LiveData expressions in the layout follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once per view creation, so the values are snapshots taken when the screen opens.
        showAppName()
        showAppVersion()
        showUserEmail()
        showDeviceModel()
        showAndroidVersion()
        showBatteryLevel()
        showStorageInfo()
        showRamInfo()

        binding.actionButton.setOnClickListener(this::onPrintClick)
    }
}
