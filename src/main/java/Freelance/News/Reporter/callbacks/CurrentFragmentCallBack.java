package Freelance.News.Reporter.callbacks;

/**
 * Defines Callback Interface to communicate back to Activity the current visible Fragment
 *
 */

public interface CurrentFragmentCallBack<T> {
     /**
      * Called with whichever fragment type the implementing Activity should treat as currently
      * visible.
      */
     void updateCurrentFragment(T fragmentType);
}
