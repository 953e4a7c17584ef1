/*
 * Empty ViewModel: it holds no fields and adds no behaviour.
 */
package app.ui.languages.directions;

import androidx.lifecycle.ViewModel;

public final class SelectLanguagesViewModel extends ViewModel
{
    public SelectLanguagesViewModel()
    {
        super();
    }
}
