package com.draletra.utilidades;

/** Resource IDs used by the utilities package.
 **/

public final class R{	
	public static final class string{
        public static final int loading=0x7f0c0055;
        public static final int app_name = 0x7f0c0018;
        public static final int dialog_accept = 0x7f0c003f;
        public static final int dialog_cancel = 0x7f0c0040;
        public static final int photo_contact_title = 0x7f0c006f;
        public static final int photo_contact_take = 0x7f0c006e;
        public static final int photo_contact_gallery = 0x7f0c006c;
        public static final int photo_contact_remove = 0x7f0c006d;

    }
	
	public static final class style{
        public static final int AppTheme = 0x7f0d0005;
        public static final int AppBaseTheme = 0x7f0d0004;
        public static final int CustomDialogTheme = 0x7f0d0082;

    }
	
    public static final class styleable {
    	public static final int[] ParallaxView = {0x7f01003c};
    	public static final int ParallaxView_drawable = 0;
    	
    	public static final int[] RoundedImageView = { android.R.attr.scaleType, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058 };
    	/** <p>This symbol is the offset where the {@link android.R.attr#scaleType}
    	  *  attribute's value can be found in the {@link #RoundedImageView} array.
    
    	  * @attr name android:scaleType
    	  */
    	public static final int RoundedImageView_android_scaleType = 0;
    	public static final int RoundedImageView_border_width = 2;
    	public static final int RoundedImageView_corner_radius = 1;
    
    	public static final int RoundedImageView_border_color = 3;
    	
    	public static final int RoundedImageView_round_background = 4;
    	
    	public static final int RoundedImageView_is_oval = 5;
    
    	public static final int RoundedImageView_only_background = 6;
      
    	  
    	  public static final int[] TextViewPlus = {
    		  com.draletra.utilidades.R.attr.minTextSize,
    		  com.draletra.utilidades.R.attr.adjustText,
    		  com.draletra.utilidades.R.attr.customFont
    	  };
    	  
    	  public static final int TextViewPlus_adjustText = 1;
    	  
    	  public static final int TextViewPlus_minTextSize = 0;
    	  
    	  public static final int TextViewPlus_customFont = 2;
    	  
        public static final int ProgressWheel_contourSize = 13;
        
        public static final int[] ProgressWheel = {
            0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048,
            0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c,
            0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050,
            0x7f010051, 0x7f010052
       	};
    	 
    	   
    	  public static final int ProgressWheel_text = 0;
    	  
    	  public static final int ProgressWheel_textColorProgress = 1;
    	  
    	  public static final int ProgressWheel_textSizeProgress = 2;
    	  
    	  public static final int ProgressWheel_barColor = 3;

    	  public static final int ProgressWheel_rimColor = 4;

    	  public static final int ProgressWheel_rimWidth = 5;

    	  public static final int ProgressWheel_spinSpeed = 6;

    	  public static final int ProgressWheel_delayMillis = 7;

    	  public static final int ProgressWheel_circleColor = 8;
    	  
    	  public static final int ProgressWheel_radiusProgress = 9;
    	  
    	  public static final int ProgressWheel_barWidth = 10;

    	  public static final int ProgressWheel_barLength = 11;
    	  
    	  public static final int ProgressWheel_contourColor = 12;
    	
    	public static final int PictureProfileComponent_width_photo_profile = 1;
    	
    	public static final int PictureProfileComponent_height_photo_profile = 0;
    	
    	public static final int PictureProfileComponent_background_photo_profile = 2;
    	
    	public static final int PictureProfileComponent_height_button_profile = 3;
    	
    	public static final int PictureProfileComponent_width_button_profile = 4;
    	
    	public static final int PictureProfileComponent_background_button_profile = 5;
    	
    	public static final int[] PictureProfileComponent = new int[] {
    		com.draletra.utilidades.R.attr.height_photo_profile,
    		com.draletra.utilidades.R.attr.width_photo_profile,
    		com.draletra.utilidades.R.attr.background_photo_profile,
    		com.draletra.utilidades.R.attr.height_button_profile,
    		com.draletra.utilidades.R.attr.width_button_profile,
    		com.draletra.utilidades.R.attr.background_button_profile
    	};


    }
    
    /**
     * Resource IDs assigned to layouts within the library.
     */
    public static final class layout{
        /**
         * Create profile layout components
         */
        public static final int photo_contact_dialog=0x7f04002d;
        public static final int picture_profile_layout = 0x7f04002e;
        public static final int tab_host_base = 0x7f040033;
        public static final int tabs_icon = 0x7f040034;

    }
    
    /**
     * Resource IDs assigned to colors within the library.
     */
    public static final class color {
        public static final int button_login_not_selected = 0x7f0800a0;
        public static final int button_login_selected = 0x7f0800a1;

    }
    
    /**
     * Resource IDs assigned to dimensions within the library.
     */
    public static final class dimen{
        /**
         * Default screen margins.
         */
        public static final int activity_horizontal_margin=0x7f09003c;
        public static final int activity_vertical_margin=0x7f09003d;

    }
    
     
    /**
     * Resource IDs of the id elements within the library.
     */
    public static final class id {
        /**
         * Create profile id components
         */
        public static final int tv_take_photo_contact_dialog = 0x7f0a0091;
        public static final int tv_gallery_photo_contact_dialog = 0x7f0a0092;
        public static final int tv_remove_photo_contact_dialog = 0x7f0a0094;
        public static final int line_last_photo_contact_dialog = 0x7f0a0093;
        
    	public static final int tabsLayout = 0x7f0a0098;
        public static final int tab_icon = 0x7f0a0099;
        public static final int realtabcontent = 0x7f0a0097;
        public static final int tv_title_photo_contact_dialog = 0x7f0a0090;
        
        public static final int iv_photo_profile_component = 0x7f0a0095;
    	public static final int iv_photo_button_profile_component = 0x7f0a0096;

    }

    /**
     * Resource IDs assigned to drawables within the library.
     */
    public static final class drawable{
    	public static final int background_icon_tab_selected = 0x7f02003c;
    	public static final int background_icon_tab_not_elected = 0x7f02003b;
    	public static final int selector_icon_tab = 0x7f020090;
    	public static final int tab_bg = 0x7f020093;
    	
    	public static final int ic_launcher=0x7f02006e;
    	
    	public static final int btn_camera = 0x7f02004d;
    	public static final int profile_photo = 0x7f02008f;
		public static final int tab_bg_unselected = 0x7f020096;
		public static final int tab_bg_selector = 0x7f020095;
		public static final int tab_bg_selected = 0x7f020094;

    }

    /**
     * Resource IDs assigned to attributes within the library.
     */
    public static final class attr {
        public static final int adjustText = 0x7f010072;
        public static final int autoScaleTextViewStyle = 0x7f010000;
        public static final int background_button_profile = 0x7f010042;
        public static final int background_photo_profile = 0x7f01003f;
        public static final int barColor = 0x7f010048;
        public static final int barLength = 0x7f010050;
        public static final int barWidth = 0x7f01004f;
        public static final int border_color = 0x7f010055;
        public static final int border_width = 0x7f010054;
        public static final int circleColor = 0x7f01004d;
        public static final int contourColor = 0x7f010051;
        public static final int contourSize = 0x7f010052;
        public static final int corner_radius = 0x7f010053;
        public static final int customFont = 0x7f010073;
        public static final int delayMillis = 0x7f01004c;
        public static final int drawable = 0x7f01003c;
        public static final int height_button_profile = 0x7f010040;
        public static final int height_photo_profile = 0x7f01003d;
        public static final int is_oval = 0x7f010057;
        public static final int minTextSize = 0x7f010071;
        public static final int only_background = 0x7f010058;
        public static final int radiusProgress = 0x7f01004e;
        public static final int rimColor = 0x7f010049;
        public static final int rimWidth = 0x7f01004a;
        public static final int round_background = 0x7f010056;
        public static final int spinSpeed = 0x7f01004b;
        public static final int text = 0x7f010045;
        public static final int textColorProgress = 0x7f010046;
        public static final int textSizeProgress = 0x7f010047;
        public static final int width_button_profile = 0x7f010041;
        public static final int width_photo_profile = 0x7f01003e;

    }

    /**
     * Resource IDs assigned to animations within the library.
     */
    public static final class anim {
        public static final int slide_in_left = 0x7f05000a;
        public static final int slide_in_right = 0x7f05000b;
        public static final int slide_out_left = 0x7f05000c;
        public static final int slide_out_right = 0x7f05000d;

    }
}
