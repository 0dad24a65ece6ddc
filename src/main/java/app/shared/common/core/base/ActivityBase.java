package app.shared.common.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the album crop screen.
 */
public class ActivityBase extends AppCompatActivity {
}
