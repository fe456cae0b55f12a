// Stand-in for com.trello.rxlifecycle2.components.support.RxFragment (rxlifecycle-components, an AAR not
// on Maven Central): only a return type here (getRxFragmentLife), so a plain androidx Fragment.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
