/*
 * Bottom button that inflates its layout into itself and exposes the title text view and the
 * rounded container; styling goes through the container's helper, and the container's enabled
 * state follows this view.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import dance.fit.zumba.weightloss.danceburn.R;

public class ObBottomButtonView extends LinearLayout {

	public final TextView titleView;
	public final RConstraintLayout container;

	public RBaseHelper<RConstraintLayout> getBaseHelper() {
		return container.getHelper();
	}

	public ObBottomButtonView(Context context) {
		this(context, null);
	}

	public ObBottomButtonView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ObBottomButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating with this view as root attaches the layout's views here, so the findViewById
		// calls below search that inflated tree.
		LayoutInflater.from(getContext()).inflate(R.layout.view_ob_bottom_button, this);

		titleView = findViewById(R.id.yes_button);
		container = findViewById(R.id.ob_bottom_button_view);
	}

	public void setButtonTextSize(int size){
		// The size is read as dp, so 16 gives a 16 dp title.
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
	}

	public void setButtonTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// container is final but unassigned until the constructor finishes, so this check covers
		// any call made before then.
		if (container != null) {
			container.setEnabled(enabled);
		}
	}
}
