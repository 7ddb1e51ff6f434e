// Stand-in for mediasdk.shared.core.module.filter.style.FilterType (vendor media SDK, absent): the
// shared module's style filter, a kind of app.filter.style.FilterType.
package mediasdk.shared.core.module.filter.style;

public class FilterType extends app.filter.style.FilterType {
    public FilterType(String name) {
        super(name);
    }
}
