package appnavigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The nav host's fragment navigator. It must carry its own [Navigator.Name]: the annotation is not
 * inherited, and the nav host looks the navigator up by that name.
 */
@Navigator.Name("fragment")
class CustomFragmentNavigator(context: Context, manager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, manager, containerId)
