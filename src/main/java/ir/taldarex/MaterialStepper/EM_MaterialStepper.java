/*
 * Wraps a StepperIndicator so it can be created in code or placed from the designer. _initialize
 * builds the indicator, keeps it in a field and registers it as the wrapped object. It is then
 * added to a parent either through AddToParent or through DesignerCreateView, which puts it in
 * place of the placeholder panel. The position getters and setters work on the indicator's
 * BALayout layout params, so they need it to have been added that way first. The step, paint and
 * pager methods pass their arguments to the indicator and then invalidate it so that it redraws.
 */
package ir.taldarex.MaterialStepper;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.badoualy.stepperindicator.StepperIndicator;

@BA.Author("SampleAuthor")
@BA.ShortName("EM_MaterialStepper")
@BA.Version(1.0f)
public class EM_MaterialStepper extends ViewWrapper<StepperIndicator> implements Common.DesignerCustomView {

    private BA ba;
    /**
     * Set only by _initialize; every other method dereferences it, so calling them before
     * initialization throws NullPointerException.
     */
    private StepperIndicator stepper;
    private String eventName;

    public void Initialize(final BA ba, final String eventName) {
        // Passes null for the option argument, which _initialize does not read.
        _initialize(ba, null, eventName);
    }

    public void _initialize(final BA ba, final Object Opt, final String eventName) {
        // Lower-cased using BA's culture; a null eventName throws here.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        setObject(stepper = new StepperIndicator((ba.context)));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Reads the placeholder's parent and bounds before removing it, so the indicator takes the
        // exact place of the panel.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        // These BALayout params are what the position accessors cast to; Android's addView throws
        // IllegalStateException if the indicator already has a parent.
        parent.addView(stepper, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Edits the params in place and asks the parent to lay out again; the getters return these
     * requested values, not measured ones.
     */
    public void setLeft(int left) {
        ((BALayout.LayoutParams) (stepper.getLayoutParams())).left = left;
        stepper.getParent().requestLayout();
    }

    public int getLeft() {
        return ((BALayout.LayoutParams) (stepper.getLayoutParams())).left;
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) (stepper.getLayoutParams())).top = top;
        stepper.getParent().requestLayout();
    }

    public int getTop() {
        return ((BALayout.LayoutParams) (stepper.getLayoutParams())).top;
    }

    public void setWidth(int width) {
        ((BALayout.LayoutParams) (stepper.getLayoutParams())).width = width;
        stepper.getParent().requestLayout();
    }

    public int getWidth() {
        return ((BALayout.LayoutParams) (stepper.getLayoutParams())).width;
    }

    public void setHeight(int height) {
        ((BALayout.LayoutParams) (stepper.getLayoutParams())).height = height;
        stepper.getParent().requestLayout();
    }

    public int getHeight() {
        return ((BALayout.LayoutParams) (stepper.getLayoutParams())).height;
    }

    /**
     * Each setter delegates to the indicator and then calls invalidate so the change is drawn.
     */
    public void setCurrentStep(int currentStep) {
        stepper.setCurrentStep(currentStep);
        stepper.invalidate();
    }

    public int getCurrentStep() {
        return stepper.getCurrentStep();
    }

    public void setStepCount(int stepCount) {
        stepper.setStepCount(stepCount);
        stepper.invalidate();
    }

    public int getStepCount() {
        return stepper.getStepCount();
    }

    /**
     * Hands the pager to the indicator itself, which then follows page changes.
     */
    public void SetViewPager(ViewPager viewPager) {
        stepper.setViewPager(viewPager);
        stepper.invalidate();
    }

    public void Reset() {
        stepper.reset();
        stepper.invalidate();
    }

    public void Complete() {
        stepper.complete();
        stepper.invalidate();
    }

    /**
     * These three let page-change callbacks be forwarded by hand, redrawing after each one.
     */
    public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
        stepper.onPageScrolled(currentPosition, positionOffset, positionOffsetPixels);
        stepper.invalidate();
    }

    public void onPageSelected(int position) {
        stepper.onPageSelected(position);
        stepper.invalidate();
    }

    public void onPageScrollStateChanged(int state) {
        stepper.onPageScrollStateChanged(state);
        stepper.invalidate();
    }

    /**
     * Colors are passed on unchanged as int color values.
     */
    public void setCirclePaint(int color) {
        stepper.setCirclePaint(color);
        stepper.invalidate();
    }

    public void setCircleDonePaint(int color) {
        stepper.setCircleDonePaint(color);
        stepper.invalidate();
    }

    public void setLinePaint(int color) {
        stepper.setLinePaint(color);
        stepper.invalidate();
    }

    public void setLineDonePaint(int color) {
        stepper.setLineDonePaint(color);
        stepper.invalidate();
    }

    public void setIndicatorPaint(int color) {
        stepper.setIndicatorPaint(color);
        stepper.invalidate();
    }

    /**
     * Radius and margin floats go to the indicator as given, in whatever units it uses.
     */
    public void setcircleRadius(float radius) {
        stepper.setcircleRadius(radius);
        stepper.invalidate();
    }

    public void setindicatorRadius(float radius) {
        stepper.setindicatorRadius(radius);
        stepper.invalidate();
    }

    public void setlineMargin(float margin) {
        stepper.setlineMargin(margin);
        stepper.invalidate();
    }

}
