{"load_condition": {}}
