/*
 * Draws a drawable slightly larger than its content area and shifts it against accelerometer tilt
 * to give a parallax effect. init looks up the accelerometer and reads the drawable from the
 * layout attributes. The owner must call registerSensor to start updates and unRegisterSensor to
 * stop them. onSensorChanged stores filtered x and y readings and invalidates, and onDraw turns
 * those readings into the drawable's bounds.
 */
package com.draletra.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.draletra.utilidades.R;

public class ParallaxView extends View implements SensorEventListener{

	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private Drawable mDrawable;
	/**
	 * Fraction of the content size kept as overflow margin, split evenly between opposite sides.
	 */
	private double FACTOR_SPACE = 0.1;
	/**
	 * Last accepted accelerometer readings, written by onSensorChanged and read by onDraw; at 0
	 * the drawable is centred.
	 */
	private float x = 0, y = 0;
	
	public ParallaxView(Context context){
		super(context);
		init(null, 0);
	}
    public ParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public ParallaxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
    
    /**
     * The view never registers itself, so no readings arrive until this is called.
     */
    public void registerSensor(){
    	if(mSensorManager != null)
    		mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
    }
    
    public void unRegisterSensor(){
    	if(mSensorManager != null)
    		mSensorManager.unregisterListener(this);
    }

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		boolean invalidate = false;
		// Redraw only on a noticeable change within the accepted range
		if (Math.abs(this.x - x) > 0.1F && Math.abs(x) <= 10){
			this.x = x;
			invalidate = true;
		}
		if (Math.abs(this.y - y) > 0.1F && Math.abs(y) <= 10){
			this.y = y;
			invalidate = true;
		}
		// Redraws only when at least one axis changed, so onDraw picks up the new fields.
		if(invalidate)
			invalidate();
	}
    
    private void init(AttributeSet attrs, int defStyle) {
    	mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The TypedArray is recycled below once the drawable has been read.
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ParallaxView, defStyle, 0);
        if (a.hasValue(R.styleable.ParallaxView_drawable)) {
            mDrawable = a.getDrawable(R.styleable.ParallaxView_drawable);
            // The callback lets the drawable ask this view to redraw when its state changes.
            mDrawable.setCallback(this);
        }
        a.recycle();
    }
	
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;
        	        
        // Margin per side: a width of 1000 gives (1000 * 0.1) * 0.5 = 50.
        int spaceWidth = (int) ((contentWidth * FACTOR_SPACE) * 0.5);
        int spaceHeight = (int) ((contentHeight * FACTOR_SPACE) * 0.5);
        
        // Tilt moves margin from one side to the other: with spaceWidth 50 and x = 4, left = 50 -
        // 10 = 40 and right = 60; at |x| = 10 the split is 25 and 75.
        int spaceLeft = (int) (spaceWidth + (spaceWidth * -this.x * 0.05));
        int spaceRight = (int) (spaceWidth + (spaceWidth * this.x * 0.05));
        Log.i("View", "SpaceRight = " + spaceRight);
        Log.i("View", "SpaceLeft = " + spaceLeft);
        
        // The vertical factor is 0.06, and the sign is reversed relative to x: with spaceHeight 50
        // and y = 5, top = 65 and bottom = 35.
        int spaceTop = (int) (spaceHeight + (spaceHeight * this.y * 0.06));
        int spaceBottom = (int) (spaceHeight + (spaceHeight * -this.y * 0.06));
        Log.i("View", "SpaceTop = " + spaceTop);
        Log.i("View", "SpaceBottom = " + spaceBottom);
        
        if(mDrawable != null){
            // Negative left and top offsets let the drawable overflow the padded area by the
            // computed spaces on every side.
            mDrawable.setBounds(-spaceLeft + paddingLeft, -spaceTop + paddingTop, paddingLeft + contentWidth + spaceRight, spaceBottom + paddingTop + contentHeight);
            mDrawable.draw(canvas);
        }
    }

	public Drawable getDrawable() {
		return mDrawable;
	}

	/**
	 * Replaces the drawable without requesting a redraw; the new one appears on the next onDraw.
	 */
	public void setDrawable(Drawable mDrawable) {
		this.mDrawable = mDrawable;
	}
	
}
