// Stand-in for the MVP library: the view side of a presenter.
package com.norrirel.mvp.core;

public interface IView {
}
