// Stand-in for the Android support library's fragment pager adapter: puts its pages into a
// container through the fragment manager.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class aq {
    final y manager;

    public aq(y manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    public abstract int getCount();

    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = a(position);
        manager.manager.beginTransaction().add(container.getId(), page).commitNow();
        return page;
    }
}
