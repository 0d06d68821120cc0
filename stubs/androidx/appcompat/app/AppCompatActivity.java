// Stand-in for androidx AppCompat, which is served only as an AAR that this Maven build can't use:
// the platform Activity, with the manifest's platform theme giving the action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
