package unnamed;

/**
 * Holds two target components associated with a source component.
 */
public abstract class NavigationListener implements EventHandler {
	/** The first target. */
	private Component first;
	/** The second target. */
	private Component second;

	/**
	 * Sets the two targets; targets that are containers are invalidated.
	 * 
	 * @param backTarget
	 *            the first target.
	 * @param forwardTarget
	 *            the second target.
	 */
	public final void setItems(Component backTarget,
			Component forwardTarget) {
		// Either target may be null. Only targets that are Containers are invalidated.
		this.first = backTarget;
		this.second = forwardTarget;
		if (backTarget != null && backTarget instanceof Container) {
			((Container) backTarget).invalidate();
		}
		if (forwardTarget != null
				&& forwardTarget instanceof Container) {
			((Container) forwardTarget).invalidate();
		}
	}

	public void update() {
	}

	public abstract void draw(Surface g);

	public abstract boolean isFocusable();

	/**
	 * @return the second target
	 */
	public final Component getSecond() {
		return second;
	}

	/**
	 * @return the first target
	 */
	public final Component getFirst() {
		return first;
	}

	/**
	 * Clears both targets.
	 * 
	 */
	public void clear() {
		// Unlike setItems, this invalidates neither of the previous targets.
		first = null;
		second = null;
	}

	public NavigationListener withFlag(final boolean flag) {
		return this;
	}
}
