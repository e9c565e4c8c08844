package app.api;

import app.menu.MenuItem;
import br.com.velrerix.domain.model.home.menu.Menu;

/**
 * Plain getters: none suspends or returns a Flow, so each result is returned directly.
 */
public interface MenuRepository {

    /**
     * Get the main menu item (journey)
     */
    MenuItem getMenuItem();

    /**
     * Get the more menu
     */
    Menu getMoreMenu();

    /**
     * Get the profile menu
     */
    Menu getProfileMenu();

    /**
     * Get the menu to display as drawer
     */
    Menu getDrawerMenu();

    /**
     * Get home menu
     */
    Menu getHomeMenu();

    /**
     * Get the secondary menu item (kids)
     */
    MenuItem getAlternateMenuItem();
}
