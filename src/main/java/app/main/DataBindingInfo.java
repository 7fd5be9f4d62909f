/*
 * Empty class that carries the data binding BindingBuildInfo annotation.
 */
package app.main;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
